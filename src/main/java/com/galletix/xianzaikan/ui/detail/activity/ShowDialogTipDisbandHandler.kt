/*
 * Handles the server reply to disbanding a room from AppointmentActivity. On code 0 it toasts
 * success and leaves the LeBo link if linked. It then sends an owner logout message over Rong IM,
 * quits the chat room, sets ownerFinish and finishes the activity. Otherwise it toasts the server
 * message.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BaseEntity
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.cynorel.kotlin.frame.ext.toastShow

import io.rong.imlib.RongIMClient

import org.simple.eventbus.EventBus

internal class ShowDialogTipDisbandHandler(private val activity: AppointmentActivity) : Function1<BaseEntity, Unit> {
    override fun invoke(bean: BaseEntity) {
        // Loading is hidden first, so it clears on both outcomes, and the else branch hides it a
        // second time.
        activity.hideLoading()
        if (0 == bean.code) {
            val des = activity.getString(R.string.av_dismiss_success)
            toastShow(des)
            if (activity.isLink) {
                activity.exitLeBo()
                val leBoStatusBean = LeBoStatusBean()
                EventBus.getDefault().post(leBoStatusBean, "notify_service_save_movieid")
            }
            // The role is copied onto roomInfo before roomInfo is passed to sendRongMsg, and
            // roomInfo!! throws if roomInfo is null.
            activity.roomInfo!!.currentRoomUserRole = activity.currentRoomUserRole
            IMManager.getInstance().sendRongMsg(activity.roomInfo, "USERLOGOUT:" + activity.roomInfo?.owner?.userId, false)
            // The result of quitting the chat room is ignored, and the activity finishes without
            // waiting for it.
            RongIMClient.getInstance().quitChatRoom(activity.roomInfo?.let { it.roomId.toString() }, object : RongIMClient.OperationCallback(){
                override fun onSuccess() {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }
            })
            activity.ownerFinish = true
            activity.finish()
        } else {
            activity.hideLoading()
            toastShow(bean.msg)
        }
    }

}
