/*
 * Sends the user to the room named by roomID, first checking whether they already hold a room. run
 * shows loading and asks MainNetUtils for the current room; with a success code and no room it
 * opens roomID if non-empty. Otherwise a dialog offers the move, and accepting exits the old room
 * before opening the new one. Each path hides the loading it started.
 */
package com.galletix.xianzaikan.ui.common

import android.text.TextUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.ext.toastShow

internal class GetMovieIdSyncRunnable(private val activity: PublicWebViewActivity, private val jsInterface: PublicWebViewActivity.JsInterface, private val roomID: String) : Runnable {

    override fun run() {
        activity.showLoading(activity)
        MainNetUtils.requestGetUserRoom({ bean ->
            if (bean.code == 0) {
                // A missing data object and a roomId of zero or below both count as no current
                // room, so roomId 0 goes straight to roomID.
                if (bean!!.data == null || bean.data.roomId <= 0) {
                    activity.hideLoading()
                    if (!TextUtils.isEmpty(roomID)) {
                        ActivityUtils.goAppointmentRoomNew(jsInterface.mContext, roomID)
                    }
                } else {
                    activity.hideLoading()
                    MainDialogUtils.showJoinNewRoomDialogView(activity.getActivity(), bean.data.roomId.toString(), roomID, bean.data.desc, object : MainDialogUtils.onJoinNewRoomListener {
                        override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                            activity.showLoading(activity)
                            // Exits olaRoomId before joining; the dialog is closed whether this
                            // exit call succeeds or fails.
                            MainNetUtils.requestExitRoom(olaRoomId,
                                    { bean2 ->
                                        activity.hideLoading()
                                        dialog.dismiss()
                                        // The new room opens only after a successful exit; a
                                        // non-zero code shows the server message and skips
                                        // navigation.
                                        if (bean2.code == 0) {
                                            if (!TextUtils.isEmpty(roomId)) {
                                                ActivityUtils.goAppointmentRoomNew(jsInterface.mContext, roomId)
                                            }
                                        } else
                                            bean2.msg.toString().toastShow()
                                    },
                                    { _, _ ->
                                        activity.hideLoading()
                                        dialog.dismiss()
                                    })
                        }

                        override fun onCancel() {

                        }
                    })
                }
            } else {
                activity.hideLoading()
            }
        }, { _, _ ->
            activity.hideLoading()
        })
    }
}
