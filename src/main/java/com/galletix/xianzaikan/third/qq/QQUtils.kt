/*
 * Wraps one shared Tencent SDK instance for QQ login, logout and sharing. initQQ must run first to
 * set mTencent; most helpers do nothing while it is null, but isSessionValid, and so qqAuth,
 * dereference it with !!. qqAuth checks for an installed client and SSO support, then either
 * starts an SDK login that reports to the caller's listener or restores the saved session and
 * posts a LoginStateEvent with code 3 on EventBus. qqRefreshToken posts the same event from values
 * it is given. Each share helper fills a Bundle with SDK keys and passes it to shareToQQ or
 * shareToQzone.
 */
package com.galletix.xianzaikan.third.qq

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.third.core.LoginStateEvent
import com.galletix.xianzaikan.third.core.ThirdConst
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

import org.simple.eventbus.EventBus

object QQUtils {
    /**
     * Null until initQQ runs; being a field of an object, it is shared by every caller.
     */
    var mTencent: Tencent? = null


    /**
     * 初始化QQ
     */
    @JvmStatic
    fun initQQ(context: Context) {
        // Calling this again replaces the shared instance and drops any session cached in the old
        // one.
        mTencent = Tencent.createInstance(ThirdConst.QQ_APPId, context, context.packageName + ".wechatShare")
    }

    /**
     * 是否安装QQ
     */
    @JvmStatic
    fun isInstallQQ(context: Context) = mTencent?.isQQInstalled(context)

    /**
     * 是否支持SSO登录
     */
    @JvmStatic
    fun isSupportSSOLogin(activity: Activity) = mTencent?.isSupportSSOLogin(activity)

    /**
     * QQ登出
     */
    @JvmStatic
    fun qqLoginOut(context: Context) {
        // Does nothing if initQQ never ran.
        mTencent?.logout(context)
    }

    /**
     * 是否验证登录
     */
    @JvmStatic
    fun isSessionValid(): Boolean = mTencent!!.isSessionValid()

    /**
     * QQ登录授权
     */
    @JvmStatic
    fun qqAuth(activity: Activity, loginListener: QQLoginUiListener) {
        val isInstallQQ = isInstallQQ(activity)
        // Compared with false rather than negated because the value is Boolean?; a null result
        // from a missing instance passes this check.
        if (isInstallQQ == false) {
            // Returns without calling loginListener or posting an event, so the caller only sees
            // the toast.
            toastShow("尚未检测到QQ客户端")
            return
        }
        if (isSupportSSOLogin(activity) == false) {
            toastShow("当前QQ版本不支持授权请升级QQ")
            return
        }
        if (!isSessionValid()) {//是否验证登录
            // The outcome arrives on loginListener, not through EventBus as in the else branch.
            mTencent?.login(activity, ThirdConst.QQ_SCOPE, loginListener)
        } else {//刷新授权token
            // Loads the stored session for this app id into the SDK cache so the token and openid
            // read below come from it.
            val jsonSession = mTencent?.loadSession(ThirdConst.QQ_APPId)
            mTencent?.initSessionCache(jsonSession)
            val accessToken = mTencent?.getAccessToken()
            val openId = mTencent?.openId
            // The event is posted only when both token and openid are non-null; otherwise nothing
            // is reported.
            accessToken?.let {
                openId?.let {
                    val loginInfo = LoginStateEvent(3, accessToken, openId)
                    EventBus.getDefault().post(loginInfo)
                }
            }
        }
    }

    /**
     * QQ刷新token
     */
    @JvmStatic
    fun qqRefreshToken(token: String, expires: String, openId: String) {
        // Updates the SDK's token and openid before posting, so later SDK calls use the same
        // values the event carries.
        mTencent?.setAccessToken(token, expires)
        mTencent?.openId = openId
        val loginInfo = LoginStateEvent(3, token, openId)
        EventBus.getDefault().post(loginInfo)
    }


    /**
     * 分享图文消息到QQ
     */
    @JvmStatic
    fun qqShareImageMessageQQ(activity: Activity, shareListener: IUiListener,
                              scene: Boolean, imageUrl: String, title: String,
                              summary: String, targetUrl: String) {
        // title, summary, targetUrl and imageUrl pass through unchanged; appName comes from the
        // app_name string resource.
        val params = Bundle()
        params.putString("title", title)
        params.putString("summary", summary)
        params.putString("targetUrl", targetUrl)
        params.putString("appName", activity.resources.getString(R.string.app_name))
        params.putInt("cflag", 2)
        params.putString("imageUrl", imageUrl)
        params.putInt("req_type", 1)
        mTencent?.shareToQQ(activity, params, shareListener)
    }


    /**
     * 分享图文消息到QQ
     */
    @JvmStatic
    fun qqShareImageMessageQQZone(activity: Activity, shareListener: IUiListener,
                                  scene: Boolean, imageUrl: String, title: String,
                                  summary: String, targetUrl: String) {
        // Builds the same Bundle as qqShareImageMessageQQ minus cflag, and also sends it through
        // shareToQQ.
        val params = Bundle()
        params.putString("title", title)
        params.putString("summary", summary)
        params.putString("targetUrl", targetUrl)
        params.putString("appName", activity.resources.getString(R.string.app_name))
        params.putString("imageUrl", imageUrl)
        params.putInt("req_type", 1)
        mTencent?.shareToQQ(activity, params, shareListener)
    }

    /**
     * 分享图文消息到QQ空间
     */
    @JvmStatic
    fun qqShareTextMessageQQZone(activity: Activity, shareListener: IUiListener,
                                 scene: Boolean, imageUrl: String, title: String,
                                 summary: String, targetUrl: String) {
        val params = Bundle()
        params.putString("title", title)
        params.putString("summary", summary)
        params.putString("targetUrl", targetUrl)
        params.putString("appName", activity.resources.getString(R.string.app_name))
        params.putString("imageUrl", imageUrl)
        params.putInt("req_type", 1)
        // Same keys as the method above, but sent through shareToQzone.
        mTencent?.shareToQzone(activity, params, shareListener)
    }


    /**
     * 分享图片到QQ（仅支持本地图片）
     */
    @JvmStatic
    fun qqShareImageQQ(activity: Activity, shareListener: IUiListener,
                       scene: Boolean, imageUrl: String) {
        val params = Bundle()
        params.putString("appName", activity.resources.getString(R.string.app_name))
        params.putInt("cflag", 2)
        // The path goes under imageLocalUrl, so imageUrl must name a local file here, as this
        // method's doc states.
        params.putString("imageLocalUrl", imageUrl)
        params.putInt("req_type", 5)
        mTencent?.shareToQQ(activity, params, shareListener)
    }

    /**
     * 分享图片到QQ空间（仅支持本地图片）
     */
    @JvmStatic
    fun qqShareImageQzone(activity: Activity, shareListener: IUiListener,
                          scene: Boolean, imageUrl: String) {
        // Unlike qqShareImageQQ, this omits appName and sets a different cflag, and it too goes
        // through shareToQQ.
        val params = Bundle()
        params.putInt("req_type", 5)
        params.putString("imageLocalUrl", imageUrl)
        params.putInt("cflag", 1)
        mTencent?.shareToQQ(activity, params, shareListener)
    }


}
