/*
 * Starts an Alipay payment on a background thread and hands its outcome to one shared callback
 * through a Handler. aliPay stores the callback in payResultCallback, runs PayTask.payV2 on a new
 * Thread and posts the result map to mHandler. The handler turns that map into a PayEvent. Because
 * the callback is file-level state, a second aliPay call made before the first finishes replaces
 * it.
 */
package com.galletix.xianzaikan.third.payment

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.galletix.xianzaikan.third.payment.alipay.PayResult
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.cynorel.kotlin.frame.log.Log

const val LOG_TAG = "====AlipayPayControl====="
private const val SDK_PAY_FLAG = 1
private const val SDK_AUTH_FLAG = 2

var payResultCallback: PayResultCallback? = null

private val mHandler: Handler = object : Handler() {
    @Suppress("UNCHECKED_CAST")
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SDK_PAY_FLAG -> {
                @Suppress("UNCHECKED_CAST") val payResult = PayResult(msg.obj as Map<String, String>)
                val resultInfo = payResult.result// 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                val status = if (TextUtils.equals(resultStatus, "9000")) {
                    200
                } else {
                    500
                }
                // The stored callback is cleared before it is invoked, so each result reaches it
                // only once.
                val callback = payResultCallback
                payResultCallback = null
                callback?.payRes(PayEvent(status, resultInfo))
            }
            else -> {
            }
        }
    }
}

fun Activity.aliPay(alipayInfo: String,callback: PayResultCallback) {
    payResultCallback=callback
    val payRunnable = Runnable {
        val alipay = PayTask(this)

        // 调用支付接口，获取支付结果
        val result = alipay.payV2(alipayInfo, true)
        Log.i("msp", result.toString())
        Log.d("$LOG_TAG$result")

        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    val payThread = Thread(payRunnable)
    payThread.start()
}
