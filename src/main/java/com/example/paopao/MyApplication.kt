/*
 * Initializes AGConnect at app start only when no instance exists yet, and logs instead of
 * crashing if that fails.
 */
package com.example.paopao

import android.util.Log

import androidx.multidex.MultiDexApplication

import com.huawei.agconnect.AGConnectInstance

/**
 * 初始化华为 AGConnect
 * 初始化失败时捕获异常避免崩溃
 */
class MyApplication : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        try {
            if (AGConnectInstance.getInstance() == null) {
                AGConnectInstance.initialize(this)
            }
            Log.i("MyApplication", "AGConnect initialized successfully")
        } catch (e: Exception) {
            // Startup goes on without AGConnect after a failure.
            Log.w("MyApplication", "AGConnect init failed: ${e.message}")
        }
    }
}
