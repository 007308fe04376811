/*
 * Registers the Douyin payment method channel when the Flutter engine is configured, and hands
 * "pay" calls with a map argument to DouyinPayHelper.
 */
package com.example.paopao

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity: FlutterFragmentActivity() {
  companion object {
    private const val CHANNEL = "com.example.paopao/kim"
    private const val DOUYIN_PAY_CHANNEL = "com.example.paopao/douyin_pay"
  }

  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    super.configureFlutterEngine(flutterEngine)
    MethodChannel(flutterEngine.dartExecutor.binaryMessenger, DOUYIN_PAY_CHANNEL).setMethodCallHandler { call, result ->
      when (call.method) {
        "pay" -> {
          @Suppress("UNCHECKED_CAST")
          val args = call.arguments as? Map<String, Any>
          if (args == null) {
            result.error("INVALID_PARAMS", "参数不能为空", null)
            return@setMethodCallHandler
          }
          // The activity is passed so the payment can run against it, and the helper answers the
          // result.
          DouyinPayHelper.pay(this, args, result)
        }
        else -> result.notImplemented()
      }
    }
  }
}
