/*
 * Handles the QQ login authorization result. onComplete converts the response to a QQTokenBean
 * with Gson and forwards access_token, expires_in and openid to QQUtils.qqRefreshToken only when
 * all three are non-empty. Cancel and error just show a toast and log.
 */
package com.galletix.xianzaikan.third.qq

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject

class QQLoginUiListener(var context: Context) : IUiListener {
    override fun onComplete(objects: Any?) {
        // Any response that is not a JSONObject, including null, throws here.
        val response = objects as JSONObject
        val qqTokenBean = Gson().fromJson<QQTokenBean>(response.toString(), QQTokenBean::class.java)
        if (!TextUtils.isEmpty(qqTokenBean.access_token)
                && !TextUtils.isEmpty(qqTokenBean.expires_in.toString())
                && !TextUtils.isEmpty(qqTokenBean.openid)) {
            QQUtils.qqRefreshToken(qqTokenBean.access_token, qqTokenBean.expires_in.toString(), qqTokenBean.openid)
        }
    }

    override fun onCancel() {
        Log.e("result QQLoginUiListener", "onCancel ")
        toastShow("授权取消")
    }

    override fun onError(error: UiError?) {
        toastShow("授权失败")
        Log.e("result QQLoginUiListener", "onError " + error?.errorCode)
    }

    override fun onWarning(warningCode: Int) {

    }
}
