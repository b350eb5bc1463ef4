/*
 * Opens the message center for the "MessageCenterPage" action when the user is logged in, and
 * otherwise starts login with page id 600. Any other action returns false and goes to the next
 * handler.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity
import android.content.Intent

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.main.activity.MessageCenterActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

/**
 * 跳转消息中心页
 */
internal class MessageCenterPageHandler constructor(act: Activity) : JumpBaseHandler(act) {

    init {
        nextPageID = 600
        this.act = act
    }

    override fun handle(action: String, obj: Any): Boolean {
        when (action) {
            "MessageCenterPage" -> {
                if (UserInfoConst.isLogin()) {
                    val i = Intent()
                    i.setClass(act, MessageCenterActivity::class.java)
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
