/*
 * Opens the movie ticket page for the "CardPackagePage" action when the user is logged in, and
 * otherwise starts login with page id 900. Any other action returns false and is left for the next
 * handler.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity
import android.content.Intent

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.user.activity.MovieTicketActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

/**
 * 跳转卡包（电影票）页
 */
internal class CardPackagePageHandler constructor(act: Activity) : JumpBaseHandler(act) {

    init {
        nextPageID = 900
        this.act = act
    }

    override fun handle(action: String, obj: Any): Boolean {
        when (action) {
            "CardPackagePage" -> {
                if (UserInfoConst.isLogin()) {
                    val i = Intent()
                    i.setClass(act, MovieTicketActivity::class.java)
                    act.startActivity(i)
                } else {
                    LoginUtils.loginToNextPage(act, false, nextPageID)
                }
                // True is returned on both branches, so the chain stops here whether the page
                // opened or login began.
                return true
            }
        }
        return false
    }

}
