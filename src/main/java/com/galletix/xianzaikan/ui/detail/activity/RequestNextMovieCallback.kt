/*
 * Handles the reply to a next-movie request for AppointmentActivity. A code of 0 with a positive
 * roomId refreshes the current movie, then re-fetches room info, stores it on the activity and
 * posts it on two EventBus tags. Any other code toasts the server message.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.RoomInfoData
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.cynorel.kotlin.frame.ext.toastShow

import okhttp3.Call

import org.simple.eventbus.EventBus

internal class RequestNextMovieCallback(private val activity: AppointmentActivity) : Function1<RoomInfoData, Unit> {

    override fun invoke(roomInfo: RoomInfoData) {
        if (0 == roomInfo.code) {
            // roomId!! throws while roomId is null, and a roomId of 0 or below skips both
            // refreshes.
            if (activity.roomId!! > 0) {
                activity.getCurrentMovieInfo()
                // A failed fetch and a nonzero reply code are both dropped without feedback.
                AppointmentUtils.getRoomInfo(activity.roomId.toString(), 2, { radio: RoomInfoData ->
                    if (0 == radio.code) {
                        activity.roomInfo = radio.data
                        activity.setPeopleCount(activity.roomInfo!!.watchingCount)
                        EventBus.getDefault().post(radio.data, "new_movie_switch_movie")
                        EventBus.getDefault().post(radio.data, "chat_bottom_share_type")
                    }
                }, { _: Call, _: Exception -> }
                )
            }
        } else {
            toastShow(roomInfo.msg)
        }
    }
}
