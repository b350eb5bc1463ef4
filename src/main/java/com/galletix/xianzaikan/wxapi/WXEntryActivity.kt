/*
 * Receives WeChat SDK callbacks for login authorisation and sharing, then closes itself. onCreate
 * and onNewIntent hand the intent to the IWXAPI, which calls back onReq or onResp here. On
 * success, handleWeChatType forwards a login code to WeChatUtils.reqGetToken through the
 * WeChatHandler. On failure, a toast is chosen by the raw response type, 1 or 2. The handler is
 * created before the first handleIntent call, so a login response in that call already finds it.
 */
package com.galletix.xianzaikan.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galletix.xianzaikan.third.wechat.WeChatHandler
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set once in onCreate; if it is null, no intent is ever dispatched.
     */
    private var api : IWXAPI? = null

    /**
     * 处理微信授权
     */
    private var weChatHandler : WeChatHandler? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WeChatUtils.createWeChatAPI(this)

        weChatHandler = WeChatHandler(this)

        // Any exception while dispatching, including the one thrown for a null api, is only
        // printed rather than crashing the activity.
        try {
            val intent = intent
            api?.let {
                it.handleIntent(intent, this)
            } ?: throw NullPointerException()
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest launch; the activity finishes after
        // handing it over, whichever callback ran.
        setIntent(intent)
        api?.let {
            it.handleIntent(intent, this)
        }
        finish()
    }

    /**
     * 请求时的回调:
     * 微信请求我们时，调用该方法。
     * @param req 具体请求内容，基类
     */
    override fun onReq(req: BaseReq?) {
        // Requests from WeChat are not acted on; every type, null included, just reaches finish.
        when(req?.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {
            }
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
            }
            else -> {
            }
        }
        finish()
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应回调
     * @param resp 具体的响应内容，基类
     */
    override fun onResp(resp: BaseResp?) {
        // A null resp gives a null errCode, which matches no listed code and lands in else, where
        // both type checks fail, so only finish runs.
        when(resp?.errCode){
            BaseResp.ErrCode.ERR_OK -> {
                handleWeChatType(resp)
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                // Type 1 selects the authorisation wording and type 2 the sharing wording; any
                // other type shows no toast but still finishes.
                if(resp != null && resp.type == 1){
                    toastShow("授权被拒绝")
                }else if(resp != null && resp.type == 2){
                    toastShow("分享被拒绝")
                }
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                if(resp != null && resp.type == 1){
                    toastShow("授权取消")
                }else if(resp != null && resp.type == 2){
                    toastShow("微信取消")
                }
                finish()
            }
            BaseResp.ErrCode.ERR_UNSUPPORT ->{
                if(resp != null && resp.type == 1){
                    toastShow("授权错误")
                }else if(resp != null && resp.type == 2){
                    toastShow("分享微信错误")
                }
                finish()
            }
            else -> {
                if(resp != null && resp.type == 1){
                    toastShow("微信授权错误")
                }else if(resp != null && resp.type == 2){
                    toastShow("分享微信错误")
                }

                finish()
            }
        }
    }

    /**
     * 微信授权类型：
     * 分享
     * 第三方登录
     */
    private fun handleWeChatType(resp : BaseResp?) {
        when(resp?.type){
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // The code is passed on only when weChatHandler exists; finish is called right
                // after the request is handed over.
                val authResp = resp as SendAuth.Resp
                val code = authResp.code
                weChatHandler?.let { handler ->
                    WeChatUtils.reqGetToken(handler, code)
                }
                finish()
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                toastShow("分享成功")
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                toastShow("分享取消")
            }
        }
    }

}
