/*
 * Runnable that sends the user to an appointment room after checking whether they already hold
 * one. It shows the activity's loading indicator and asks the server for the user's current room.
 * If a room with a positive id exists, a dialog offers to leave it, and joining exits the old room
 * first and only then navigates. With no current room it navigates directly to roomID. Loading is
 * hidden on every response and failure path.
 */
package com.galletix.xianzaikan.ui.common

import android.text.TextUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.ext.toastShow

class RequestUserRoomTask(private val jsInterface: YunWebViewActivity.JsInterface, private val roomID: String) : Runnable {
    override fun run() {
        jsInterface.activity.showLoading(jsInterface.activity)
        MainNetUtils.requestGetUserRoom(
            { info ->
                if (info.code == 0) {
                    // A roomId above 0 counts as an existing room; null data or an id of 0 or less
                    // falls through to direct navigation.
                    if (info.data != null && info.data!!.roomId > 0) {
                        jsInterface.activity.hideLoading()
                        // Loading is hidden before the dialog shows and comes back only if the
                        // user chooses to join.
                        MainDialogUtils.showJoinNewRoomDialogView(
                            jsInterface.activity.getActivity(),
                            info.data!!.roomId.toString(),
                            roomID,
                            info.data!!.desc,
                            object : MainDialogUtils.onJoinNewRoomListener {
                                override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                                    jsInterface.activity.showLoading(jsInterface.activity)
                                    // Navigation to the new room waits until this exit request
                                    // returns a zero code.
                                    MainNetUtils.requestExitRoom(
                                        olaRoomId,
                                        { result ->
                                            jsInterface.activity.hideLoading()
                                            dialog.dismiss()
                                            // The non-null assertion throws if the exit response
                                            // arrives as null.
                                            if (result!!.code == 0) {
                                                if (!TextUtils.isEmpty(roomId)) {
                                                    ActivityUtils.goAppointmentRoomNew(jsInterface.mContext, roomId)
                                                }
                                            } else {
                                                // A non-zero exit code shows the server message and
                                                // does not navigate anywhere.
                                                toastShow(result.msg.toString())
                                            }
                                        },
                                        { call, e ->
                                            jsInterface.activity.hideLoading()
                                            dialog.dismiss()
                                        }
                                    )
                                }

                                // Cancel adds nothing, because loading was already hidden before
                                // the dialog appeared.
                                override fun onCancel() {

                                }
                            }
                        )
                    } else {
                        jsInterface.activity.hideLoading()
                        // An empty roomID skips navigation, so the task ends with loading hidden
                        // and no screen change.
                        if (!TextUtils.isEmpty(roomID)) {
                            ActivityUtils.goAppointmentRoomNew(jsInterface.mContext, roomID)
                        }
                    }
                } else {
                    // A non-zero lookup code only hides loading, without any message to the user.
                    jsInterface.activity.hideLoading()
                }
            },
            { call, e -> jsInterface.activity.hideLoading() }
        )
    }
}
