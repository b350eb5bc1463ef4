/*
 * Receives the WeChat payment result and republishes it on the app's default EventBus. onCreate
 * shows the result layout, builds an IWXAPI with the app id from WechatPayControl, and dispatches
 * the launching intent, which leads to onResp.
 */
package com.galletix.xianzaikan.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.cynorel.kotlin.frame.log.Log
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api : IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_payments_pay_result)

        api = WXAPIFactory.createWXAPI(this, WechatPayControl.getAppId())
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest launch before it is dispatched.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */
    override fun onReq(req: BaseReq) {
        Log.d("onPayFinish, onReq = $req")
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    override fun onResp(resp: BaseResp) {
        Log.d("onPayFinish, errCode = ${resp.errCode}" + ";transaction=" + resp.transaction)

        // Only ERR_OK maps to 200; a cancel or any error code maps to 500. errStr is passed along
        // unchanged, so PayEvent subscribers tell outcomes apart by these two values.
        val errCode = if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            200
        } else {
            500
        }
        val event = PayEvent(errCode, resp.errStr)
        EventBus.getDefault().post(event)

        finish()
    }
}
