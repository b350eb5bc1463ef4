/*
 * Routes the two choices of the ticket payment dialog back to the activity and room held by the
 * BrandMovieCanUseTicketCallback.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketDetail
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils

/**
 * 支付回调
 */
class BrandMovieTicketPayListener(private val callback: BrandMovieCanUseTicketCallback) : MainDialogUtils.onAppoinementPayListener{
    //使用电影票支付
    override fun onTicketPay(canUseDetailList: List<MovieCanTicketDetail>) {
        // The ticket popup receives a mutable copy of the list.
        callback.activity.showAvailableTicketPop(callback.data,canUseDetailList.toMutableList())
    }

    override fun onMoneyPay() {
        callback.activity.showPayPop(callback.data)
    }
}
