/*
 * Handles the enter-room response by recording the entry time, fetching full room info and then
 * either building the room screen or closing the activity. A nonzero code at either step, a failed
 * room-info request, or a roomStatus of 0 or 2 finishes the activity, with a toast in the error
 * cases. On success the views are initialised in order, loading is hidden, and an IM login message
 * carrying the user ID is sent.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RoomEnterBean
import com.galletix.xianzaikan.bean.RoomInfoData
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.app.UserInfoConst
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import okhttp3.Call

class RoomEnterListener(private val activity: AppointmentActivity) : (RoomEnterBean) -> Unit {
    override fun invoke(it: RoomEnterBean) {
        if (it.code == 0) {
            val data = it.data
            // A missing body or an enterTime of 0 or less falls back to the device clock, e.g.
            // enterTime 0 uses System.currentTimeMillis().
            if (data != null && data.enterTime > 0) {
                //毫秒
                activity.mOpenPageTime = data.enterTime
            } else {
                activity.mOpenPageTime = System.currentTimeMillis()
            }
            AppointmentUtils.getRoomInfo(activity.roomId.toString(), 1,
                    { roomInfoData: RoomInfoData ->
                        if (roomInfoData.code == 0) {
                            activity.roomInfo = roomInfoData.data
                            // Only roomType 1 turns on the player's small-view back control; any
                            // other type or a null roomInfo turns it off.
                            if (activity.roomInfo != null && activity.roomInfo!!.roomType == 1) {
                                activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setSmallShowBack(true)
                            } else {
                                activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setSmallShowBack(false)
                            }
                            //要保存用户当前的角色role
                            activity.currentRoomUserRole =
                                    activity.roomInfo!!.currentRoomUserRole
                            activity.roomId = activity.roomInfo?.roomId
                            // Status 0 or 2 closes the room silently, without a toast; any other
                            // status builds the UI.
                            if (activity.roomInfo?.roomStatus == 0 ||
                                    activity.roomInfo?.roomStatus == 2) {
                                activity.finish()
                            } else {
                                // initView, initSuperView and initViewOperation run in this order
                                // before loading is hidden.
                                activity.initView()
                                activity.initSuperView()
                                activity.initViewOperation()
                                activity.hideLoading()
                                //登录IM 传了角色
                                val info = activity.roomInfo
                                // The role saved above is written back onto roomInfo just before
                                // roomInfo is sent with the IM message.
                                info!!.currentRoomUserRole =
                                        activity.currentRoomUserRole
                                IMManager.getInstance()
                                        .sendRongMsg(activity.roomInfo, "USERLOGIN_SYS:" + UserInfoConst.userID, false)
                            }
                        } else {
                            activity.hideLoading()
                            toastShow(roomInfoData.msg)
                            activity.finish()
                        }
                    },
                    { _: Call, _: Exception ->
                        activity.hideLoading()
                        // A failed request shows a fixed local error string rather than a server
                        // message.
                        toastShow(activity.getString(R.string.av_get_room_error))
                        activity.finish()
                    })
        } else {
            toastShow(it.msg)
            activity.finish()
        }
    }
}
