/*
 * Turns a PayReqBean into a WeChat PayReq and sends it through one IWXAPI. sendWechatReq saves
 * appid before registerWechat first touches the lazy api, so the api is created with that id.
 * Later calls re-register with the newest appid on the same instance.
 */
package com.galletix.xianzaikan.third.payment

import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.cynorel.kotlin.frame.base.FrameApplication
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatPayControl {
private val api: IWXAPI by lazy {
    WXAPIFactory.createWXAPI(FrameApplication.instance, appId)
}

private var appId: String? = null

fun getAppId(): String? = appId

fun registerWechat() {
    api.registerApp(appId)
}

fun sendWechatReq(payReqBean: PayReqBean?) {
    appId = payReqBean?.appid

    registerWechat()

    val req = PayReq()

    req.appId = payReqBean?.appid

    req.partnerId = payReqBean?.partnerid
    req.prepayId = payReqBean?.prepayid
    req.nonceStr = payReqBean?.noncestr
    req.timeStamp = payReqBean?.timestamp
    req.packageValue = payReqBean?.packageStr
    req.sign = payReqBean?.sign

    api.sendReq(req)
}
}
