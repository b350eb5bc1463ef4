/*
 * Opens the browsing history page for the "MyMoviePage" action when the user is logged in, and
 * otherwise starts login with page id 400. Any other action returns false and goes to the next
 * handler.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity
import android.content.Intent

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.list.activity.BrowsingHistoryActivityNew
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

/**
 * 跳转我的影片（历史界面）
 */
internal class MyMoviePageHandler constructor(act: Activity) : JumpBaseHandler(act) {

    init {
        nextPageID = 400
        this.act = act
    }

    override fun handle(action: String, obj: Any): Boolean {
        when (action) {
            "MyMoviePage" -> {
                if (UserInfoConst.isLogin()) {
                    val i = Intent()
                    i.setClass(act, BrowsingHistoryActivityNew::class.java)
                    act.startActivity(i)
                } else {
                    LoginUtils.loginToNextPage(act, false, nextPageID)
                }
                // True on both branches, so the chain stops here whether the page opened or login
                // began.
                return true
            }
        }
        return false
    }
}
