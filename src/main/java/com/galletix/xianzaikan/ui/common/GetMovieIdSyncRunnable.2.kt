/*
 * Opens an appointment room for the web page by its id. It shows loading, asks the server for the
 * user's current room, and if that room id is positive shows a dialog offering to leave it.
 * Choosing to join exits the old room and then opens the new one. With no current room it opens
 * the target room directly. Loading is hidden on each response and failure path.
 */
package com.galletix.xianzaikan.ui.common

import android.text.TextUtils
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.ext.toastShow

class GetMovieIdSyncRunnable(private val jni: ZYWebViewActivity.JsNewInterface, private val roomID: String) : Runnable {

    override fun run() {
        // Does nothing when the interface holds no activity.
        jni.activity?.apply {
            showLoading(this)

            MainNetUtils.requestGetUserRoom({ it ->
                if (it.code == 0) {
                    // A positive roomId means the user is already in a room, so roomId 12 with
                    // target "34" shows the dialog, while 0 or null data goes straight to the
                    // target room.
                    if (it.data != null && it.data.roomId > 0) {
                        hideLoading()
                        // The user is already in a room: ask whether to leave it and join the new one
                        MainDialogUtils.showJoinNewRoomDialogView(activity as BaseActivity, it.data.roomId.toString(), roomID, it.data.desc, object : MainDialogUtils.onJoinNewRoomListener {
                            // olaRoomId is the current room and roomId the target one, in the
                            // order they were passed to the dialog.
                            override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                                showLoading(this@apply)

                                // The old room is left before the new one opens, and the dialog is
                                // dismissed whatever the exit result.
                                MainNetUtils.requestExitRoom(olaRoomId, {
                                    hideLoading()
                                    dialog.dismiss()
                                    if (it.code == 0) {
                                        // An empty target id skips navigation without any message.
                                        if (!TextUtils.isEmpty(roomId)) {
                                            ActivityUtils.goAppointmentRoomNew(jni.mContext, roomId)
                                        }
                                    } else {
                                        it.msg.toString().toastShow()
                                    }
                                }, { _, _ ->
                                    hideLoading()
                                    dialog.dismiss()
                                })

                            }

                            // Cancelling keeps the user in the current room; loading was already
                            // hidden before the dialog appeared.
                            override fun onCancel() {
                            }
                        })
                    } else {
                        hideLoading()
                        if (!TextUtils.isEmpty(roomID)) {
                            ActivityUtils.goAppointmentRoomNew(jni.mContext, roomID)
                        }
                    }
                } else {
                    hideLoading()
                }
            }, { _, _ ->
                hideLoading()
            })
        }
    }
}
