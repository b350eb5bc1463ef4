/*
 * Handles the outcome of a Weibo OAuth login. A valid token is kept in WeiboUtils.mAccessToken,
 * written to storage through AccessTokenHelper, and announced by posting a LoginStateEvent on the
 * EventBus. Cancel and error only show a toast.
 */
package com.galletix.xianzaikan.third.weibo

import android.app.Activity
import android.text.TextUtils
import com.galletix.xianzaikan.third.core.LoginStateEvent
import com.cynorel.kotlin.frame.ext.toastShow
import com.sina.weibo.sdk.auth.AccessTokenHelper
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import org.simple.eventbus.EventBus

class SelfWbAuthListener(private val activity: Activity) : WbAuthListener{
    override fun onComplete(value: Oauth2AccessToken?) {
        // A null or invalid token ends here, with nothing stored or posted.
        if(value ==null || !value.isSessionValid){
            return
        }
        WeiboUtils.mAccessToken = value
        AccessTokenHelper.writeAccessToken(activity,value)
        // The token is already saved before this check, so a token lacking a uid or accessToken is
        // kept, but no login event fires.
        if(TextUtils.isEmpty(value.uid) || TextUtils.isEmpty(value.accessToken)){
            return
        }
        // 2 = 微博登录
        EventBus.getDefault().post(LoginStateEvent(2,value.accessToken,value.uid))
    }

    override fun onCancel() {
        toastShow("授权取消")
    }

    override fun onError(error: UiError?) {
        toastShow("微博授权失败，请升级微博到7.8.0以上")
    }



}
