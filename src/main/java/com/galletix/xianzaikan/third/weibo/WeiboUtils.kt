/*
 * Wraps the Sina Weibo SDK for login and user lookup. initWeibo builds the AuthInfo and registers
 * an IWBAPI instance, and it must run before weiboAuthGet, whose authorize call goes through that
 * instance. The token helpers read, clear and refresh the stored Oauth2AccessToken through
 * AccessTokenHelper, while mAccessToken holds the in-memory copy that clear and refresh share.
 * reqWeiboUserInfo builds an EHttp request to users/show.json, sends it through RequestManager and
 * only logs the parsed user name or the error.
 */
package com.galletix.xianzaikan.third.weibo

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.galletix.xianzaikan.third.core.ThirdConst
import com.google.gson.reflect.TypeToken
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import com.sina.weibo.sdk.auth.AccessTokenHelper
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import okhttp3.Call
import java.io.File
import java.util.Locale

object WeiboUtils {

    /**
     * Built by initWeibo and passed to registerApp; null until initWeibo has run.
     */
    var authInfo: AuthInfo? = null

    /**
     * Checked by weiboAuthRefresh; weiboAuthClear replaces it with an empty token rather than
     * null.
     */
    var mAccessToken: Oauth2AccessToken? = null

    /**
     * While this is null, weiboAuthGet does nothing after the client check, because of the
     * null-safe call.
     */
    var mWBAPI: IWBAPI? = null

    @JvmStatic
    fun initWeibo(context: Context) {
        authInfo = AuthInfo(context, ThirdConst.weibo_APPKey, ThirdConst.weibo_RedirectUrl, ThirdConst.weibo_Scope)
        mWBAPI = WBAPIFactory.createWBAPI(context)
        mWBAPI?.registerApp(context, authInfo, object : SdkListener {
            override fun onInitSuccess() {}
            // A failed init is only logged, and mWBAPI keeps the created instance.
            override fun onInitFailure(e: Exception) {
                Log.d("zzz", "mWBAPI onInitFailure = " + e.message)
            }
        })
    }

    @JvmStatic
    fun weiboAuthGet(mContext: Context) {
        // Without the Weibo client the user gets a toast and no authorization is attempted.
        if (!isWeiboIAvilible(mContext)) {
            toastShow("尚未检测到微博客户端")
            return
        }
        // mContext must be an Activity, or the cast throws.
        mWBAPI?.authorizeClient(mContext as Activity, SelfWbAuthListener(mContext))
    }

    @JvmStatic
    fun weiboAuthClear(context: Context) {
        // Clears the persisted token first, then resets the in-memory copy so both agree.
        AccessTokenHelper.clearAccessToken(context)
        mAccessToken = Oauth2AccessToken()
    }

    @JvmStatic
    fun weiboAuthRefresh(context: Context) {
        // A null mAccessToken or a missing refresh token makes isEmpty true, so no refresh is
        // requested.
        if (!TextUtils.isEmpty(mAccessToken?.refreshToken)) {
            AccessTokenHelper.refreshAccessToken(context, ThirdConst.weibo_APPKey)
        }
    }

    @JvmStatic
    fun weiboAuthRead(context: Context): Oauth2AccessToken? {
        val readAccessToken: Oauth2AccessToken = AccessTokenHelper.readAccessToken(context)
        // An expired stored session gives null, the same result callers see when there is no
        // usable token.
        return if (readAccessToken.isSessionValid) {
            readAccessToken
        } else {
            null
        }
    }

    @JvmStatic
    fun reqWeiboUserInfo(uidString: String, tokenString: String) {
        val http = EHttp {
            setBaseUrl("https://api.weibo.com/2/")
            setSrc("users/show.json")
            setType("GET")
            setData {
                invoke("uid", uidString)
                invoke("access_token", tokenString)
            }
        }
        val success: (WeiboUserBean) -> Unit = {
            Log.e("result reqWeiboUserInfo name : " + it.name)
        }
        val fail: (Call, Exception) -> Unit = { _, e ->
            Log.e("result reqWeChatLoginWithToken " + e.localizedMessage)
        }
        val progress: (Float, Long) -> Unit = { _, _ -> }

        // Fall back to the global parser, otherwise parse the response as JSON into WeiboUserBean
        if (http.parser == null) {
            http.parser = RequestManager.parser
                    ?: JsonParser<WeiboUserBean>(object : TypeToken<WeiboUserBean>() {}.rawType, WeiboUserBean::class.java.name)
        }
        // Prepares the URL, type and headers before the dispatch below reads http.type and
        // http.head.
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        val type = http.type
        // With the GET type set above, the request goes through goGet. POST, PUT and DELETE try a
        // JSON body first, then a file list, then a single file, and otherwise send form data.
        when (type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, fail, progress)
            "POST", "PUT", "DELETE" -> {
                val json = http.json
                when {
                    json != null ->
                        RequestManager.goJson(http.client, url, http.head, http.type!!, json, http.parser, success, fail, progress)
                    type == "POST" && http.params.type == "LIST_FILE" ->
                        RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, fail, progress)
                    type == "POST" && http.params.type == "SIMGLE_FILE" -> {
                        val files = HashMap<String, HttpFile>()
                        val list = ArrayList<File>()
                        list.add(http.params.files.DEFAULT!!)
                        files[""] = HttpFile("file/*", list)
                        RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, fail, progress)
                    }
                    else ->
                        RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, fail, progress)
                }
            }
        }
    }

    @JvmStatic
    fun isWeiboIAvilible(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        // Flag 0 asks for no extra package details, because only package names are compared.
        var packList: List<PackageInfo> = packageManager.getInstalledPackages(0)

        for (pn in packList) {
            var packageName: String = pn.packageName
            // The name is lowercased with an English locale so that locale-specific case rules
            // cannot change the match.
            if ("com.sina.weibo".equals(packageName.toLowerCase(Locale.ENGLISH))) {
                return true
            }
        }
        return false
    }
}
