/*
 * Turns the Flutter payment arguments into a map of string fields and checks that six required
 * fields are non-empty. It then starts a Douyin payment through DyPay and answers the channel
 * result. The caller gets an error for a missing field or a thrown exception. Otherwise it gets
 * the SDK callback's value.
 */
package com.example.paopao

import android.app.Activity

import com.ss.android.dypay.api.DyPay
import com.ss.android.dypay.api.IDyPayResultCallback

import io.flutter.plugin.common.MethodChannel

/**
 * 抖音支付 SDK 封装
 * 使用官方 SDK：com.ss.android.dypay.api.DyPay
 */
object DouyinPayHelper {
    fun pay(activity: Activity, params: Map<String, Any>, result: MethodChannel.Result) {
        val map = HashMap<String, String>()
        // 仅传 String 类型字段
        map["appid"] = params["appid"]?.toString() ?: ""
        map["partnerid"] = params["partnerid"]?.toString() ?: ""
        map["prepayid"] = params["prepayid"]?.toString() ?: ""
        // Package falls back to "Sign=DYPay", so it is left out of the required-field check below.
        map["package"] = params["package"]?.toString() ?: "Sign=DYPay"
        map["noncestr"] = params["noncestr"]?.toString() ?: ""
        map["timestamp"] = params["timestamp"]?.toString() ?: ""
        map["sign"] = params["sign"]?.toString() ?: ""

        // The first empty field in this order is reported, and the SDK is not called.
        for (k in listOf("appid", "partnerid", "prepayid", "noncestr", "timestamp", "sign")) {
            if (map[k].isNullOrEmpty()) {
                result.error("INVALID_PARAMS", "缺少必要参数: $k", null)
                return
            }
        }

        try {
            // The reply goes to the UI thread, because Flutter expects channel results on the
            // platform thread.
            DyPay(activity).pay(map, IDyPayResultCallback { payResult ->
                activity.runOnUiThread { result.success(payResult) }
            }, true)
        } catch (e: Exception) {
            // Only exceptions thrown by the call itself land here; failures the SDK reports
            // through the callback reach Flutter as success.
            result.error("PAY_ERROR", e.message ?: "抖音支付调用失败", null)
        }
    }
}
