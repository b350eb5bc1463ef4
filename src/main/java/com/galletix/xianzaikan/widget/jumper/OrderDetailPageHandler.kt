/*
 * Handles the "OrderDetailPage" action. A logged-in user gets the order detail page, with the
 * PageParam's order id passed as the "orderId" extra. For a logged-out user the id is saved and
 * login starts with page id 700. Other actions return false and continue down the chain.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity
import android.content.Intent

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.PageParam
import com.galletix.xianzaikan.ui.order.activity.OrderDetailActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

/**
 * 跳转到订单详情页
 */
internal class OrderDetailPageHandler constructor(act: Activity) : JumpBaseHandler(act) {

    init {
        nextPageID = 700
        this.act = act
    }

    override fun handle(action: String, obj: Any): Boolean {
        when (action) {
            "OrderDetailPage" -> {
                // obj must be a PageParam for this action, or the cast throws ClassCastException.
                val param = obj as PageParam
                if (UserInfoConst.isLogin()) {
                    val i = Intent()
                    i.setClass(act, OrderDetailActivity::class.java)
                    i.putExtra("orderId", param.orderId)
                    act.startActivity(i)
                } else {
                    orderID = param.orderId
                    LoginUtils.loginToNextPage(act, false, nextPageID)
                }
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Shared by all instances through the companion object, so the saved id stays set after
         * handle returns.
         */
        var orderID: String? = null
    }
}
