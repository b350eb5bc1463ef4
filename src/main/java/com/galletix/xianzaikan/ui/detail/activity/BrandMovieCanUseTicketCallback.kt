/*
 * Handles the reply to a ticket-availability query for one room. It hides the activity's loading
 * indicator first. On code 0 it offers the usable tickets in a dialog wired to a
 * BrandMovieTicketPayListener, or goes straight to payment; any other code shows a retry toast.
 */
package com.galletix.xianzaikan.ui.detail.activity

import androidx.fragment.app.FragmentActivity

import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketBean
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.toastShow

/**
 * 是否可用电影票回调
 * 【还有多少张票，可以使用】
 */
class BrandMovieCanUseTicketCallback(val activity: BrandMovieActivity, val data: RoomInfo) : (MovieCanTicketBean) -> Unit{
    override fun invoke(isUseTicket: MovieCanTicketBean) {
        activity.hideLoading()
        if(isUseTicket.code == 0){
            // With no usable tickets there is nothing to choose, so the room's data goes to the
            // money payment popup.
            if (isUseTicket.data.canUseCount > 0) {
                MainDialogUtils.appointmentPayDialog(
                    activity as FragmentActivity,
                    isUseTicket.data.canUseDetailList,
                    BrandMovieTicketPayListener(this)
                )
            } else {
                //直接开启支付
                activity.showPayPop(data)
            }
        }else{
            "请稍后重试...".toastShow()
        }
    }
}
