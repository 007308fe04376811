/*
 * Drives the payment channel of a Robolectric-built MainActivity and checks its replies and the
 * app's start-up. callPay calls the handler registered under the channel name and returns what the
 * result callback captured.
 */
package com.example.paopao

import com.huawei.agconnect.AGConnectInstance
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

fun callPay(arguments: Any?, method: String = "pay"): Any? {
  val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  // Read right after the call, so only replies delivered synchronously are seen.
  var reply: Any? = null
  // Fails with a null-pointer error if MainActivity registered no handler under this name.
  activity.flutterEngine.dartExecutor.binaryMessenger["com.example.paopao/douyin_pay"]!!
    .onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
      override fun success(result: Any?) { reply = result }
      // Errors become "code message", dropping errorDetails.
      override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = "$errorCode $errorMessage" }
      override fun notImplemented() { reply = "notImplemented" }
    })
  return reply
}

@RunWith(RobolectricTestRunner::class)
class Launch {
  @Test
  fun start() = println(callPay(System.getProperty("args")?.split(",")?.associate { it.substringBefore("=") to it.substringAfter("=") }))
}

@RunWith(RobolectricTestRunner::class)
class AppTest {
  @Test
  fun appStartInitialisesAGConnect() {
    assertEquals(MyApplication::class.java, RuntimeEnvironment.getApplication().javaClass)
    assertNotNull(AGConnectInstance.getInstance())
  }

  @Test
  fun payIsAnsweredOrRefusedByTheRules() {
    val good = mapOf("appid" to "a", "partnerid" to "p", "prepayid" to "w", "noncestr" to "n", "timestamp" to 17, "sign" to "s")
    // The Int timestamp 17 returns as "17", plus the package entry and the stub's unpaid status.
    assertEquals(good.mapValues { "${it.value}" } + mapOf("package" to "Sign=DYPay", "status" to "unpaid"), callPay(good))
    assertEquals("INVALID_PARAMS 缺少必要参数: prepayid", callPay(good - "prepayid" + ("sign" to "")))
    assertEquals("INVALID_PARAMS 参数不能为空", callPay(listOf("appid")))
    assertEquals("notImplemented", callPay(good, "refund"))
  }
}
