/*
 * Claims the "IncomePage" action and starts login with page id 800, but only when the user is not
 * logged in.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

/**
 * 我的收益：
 */
internal class IncomePageHandler constructor(act: Activity) : JumpBaseHandler(act) {

    init {
        nextPageID = 800
        this.act = act
    }

    override fun handle(action: String, obj: Any): Boolean {
        when (action) {
            "IncomePage" -> {
                if (!UserInfoConst.isLogin()) {
                    LoginUtils.loginToNextPage(act, false, nextPageID)
                }
                // True is returned for a logged-in user too, so the action ends here and no later
                // handler sees it.
                return true
            }
        }
        return false
    }

}
