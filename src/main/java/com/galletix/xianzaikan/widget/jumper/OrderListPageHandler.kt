/*
 * Opens the order tab page for the "OrderListPage" action when the user is logged in, and
 * otherwise starts login with page id 500. Any other action returns false and goes to the next
 * handler.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity
import android.content.Intent

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.order.activity.OrderTabActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

/**
 * 跳转订单列表页
 */
internal class OrderListPageHandler constructor(act: Activity) : JumpBaseHandler(act) {

    init {
        nextPageID = 500
        this.act = act
    }

    override fun handle(action: String, obj: Any): Boolean {
        when (action) {
            "OrderListPage" -> {
                if (UserInfoConst.isLogin()) {
                    val i = Intent()
                    i.setClass(act, OrderTabActivity::class.java)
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
