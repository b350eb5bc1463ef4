/*
 * Handles the enter-room response. On code 0 it records the page-open time and requests brand room
 * info, with RoomInfoCallback and RoomInfoErrorCallback as the next step. On any other code it
 * shows the message and closes the activity.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.RoomEnterBean
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.cynorel.kotlin.frame.ext.toastShow

/**
 * 进入房间请求回调
 */
class EnterRoomCallback(val owner: BrandMovieActivity) : (RoomEnterBean) -> Unit {
    override fun invoke(it: RoomEnterBean) {
        if (it.code == 0) { //进入房间获取数据
            // The server's enterTime is used only when it is positive; null data or 0 falls back
            // to the device clock.
            owner.mOpenPageTime = if ((it.data?.enterTime ?: 0L) > 0L) {
                it.data!!.enterTime
            } else {
                System.currentTimeMillis()
            }
            AppointmentUtils.getBrandRoomInfo(owner.roomId.toString(), RoomInfoCallback(this), RoomInfoErrorCallback(this))
        } else {
            toastShow(it.msg)
            owner.finish()
        }
    }
}
