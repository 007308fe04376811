// Stand-in for Huawei's AGConnect SDK: initialising keeps an instance; it connects to nothing.
package com.huawei.agconnect

import android.content.Context

class AGConnectInstance private constructor() {
  companion object {
    private var instance: AGConnectInstance? = null

    fun getInstance() = instance

    fun initialize(context: Context) {
      instance = AGConnectInstance()
    }
  }
}
