/*
 * Runnable that checks whether the user already has a room before opening the requested roomID. It
 * fetches the user's current room. If one exists, it shows a dialog; on join it exits that room
 * and then opens the new one. If none exists, it opens roomID directly. The loading indicator is
 * shown before each request and hidden on every response and failure path.
 */
package com.galletix.xianzaikan.ui.common

import android.text.TextUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.ext.toastShow

class GetMovieIdSyncTask(
    private val activity: DSKWebViewActivity,
    private val jsInterface: DSKWebViewActivity.JsNewInterface,
    private val roomID: String
) : Runnable {
    override fun run() {
        activity.showLoading(activity)
        MainNetUtils.requestGetUserRoom({
            if (it.code == 0) {
                // A roomId above 0 means a current room exists; null data or a roomId of 0 falls
                // through to the direct-open branch below.
                if (it.data != null && it.data.roomId > 0) {
                    activity.hideLoading()

                    MainDialogUtils.showJoinNewRoomDialogView(activity.activity, it.data.roomId.toString(), roomID, it.data.desc,
                        object : MainDialogUtils.onJoinNewRoomListener{
                            override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                                activity.showLoading(activity)
                                // Inside this lambda `it` is the exit-room response, which shadows
                                // the outer user-room response.
                                MainNetUtils.requestExitRoom(olaRoomId, {
                                    activity.hideLoading()
                                    dialog.dismiss()
                                    if (it.code == 0) {
                                        // Navigation happens only after the exit succeeds with
                                        // code 0, and is skipped for an empty room id.
                                        if (!TextUtils.isEmpty(roomId)) {
                                            ActivityUtils.goAppointmentRoomNew(jsInterface.mContext, roomId)
                                        }
                                    }else{
                                        it.msg.toString().toastShow()
                                    }
                                }, { _, _ ->
                                    activity.hideLoading()
                                    dialog.dismiss()
                                })
                            }

                            // Cancelling sends no request and opens nothing.
                            override fun onCancel() {

                            }
                        })

                } else {
                    activity.hideLoading()
                    // With no current room, the requested id is opened as long as it is not empty.
                    if (!TextUtils.isEmpty(roomID)) {
                        ActivityUtils.goAppointmentRoomNew(jsInterface.mContext, roomID)
                    }
                }
            } else {
                activity.hideLoading()
                it.msg.toString().toastShow()
            }
        }, { _, _ ->
            activity.hideLoading()
        })

    }
}
