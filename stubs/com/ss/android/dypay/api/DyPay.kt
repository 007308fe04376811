// Stand-in for the Douyin payment SDK, a billing service: it pays nothing and answers unpaid.
package com.ss.android.dypay.api

import android.app.Activity

fun interface IDyPayResultCallback {
  fun onResult(result: Map<String, String>)
}

class DyPay(activity: Activity) {
  fun pay(params: Map<String, String>, callback: IDyPayResultCallback, showLoading: Boolean) =
    callback.onResult(params + ("status" to "unpaid"))
}
