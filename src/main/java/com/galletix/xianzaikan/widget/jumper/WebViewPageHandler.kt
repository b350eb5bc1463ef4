/*
 * Handles the "WebView" action. A logged-in user gets the common web page, opened with the url and
 * title from the PageParam. For a logged-out user both values are saved and login starts with page
 * id 200. Other actions return false and continue down the chain.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity
import android.content.Intent

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.PageParam
import com.galletix.xianzaikan.ui.common.CommonWebActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

/**
 * 跳转WebView
 */
internal class WebViewPageHandler constructor(act: Activity) : JumpBaseHandler(act) {

    init {
        nextPageID = 200
    }

    override fun handle(action: String, obj: Any): Boolean {
        when (action) {
            "WebView" -> {
                // obj must be a PageParam for this action, or the cast throws ClassCastException.
                val param = obj as PageParam
                if (UserInfoConst.isLogin()) {
                    val i = Intent()
                    i.setClass(act, CommonWebActivity::class.java)
                    i.putExtra("url", param.url)
                    i.putExtra("titleText", param.titleText)
                    act.startActivity(i)
                } else {
                    // Both values go into companion fields shared by all instances, so they stay
                    // set after handle returns.
                    url = param.url
                    titleText = param.titleText
                    LoginUtils.loginToNextPage(act, false, nextPageID)
                }
                return true
            }
        }
        return false
    }

    companion object {
        var url: String? = null
        var titleText: String? = null
    }
}
