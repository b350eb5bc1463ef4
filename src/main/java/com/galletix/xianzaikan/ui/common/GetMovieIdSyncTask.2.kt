/*
 * Runnable that asks the server for the user's current room before opening roomID. With no current
 * room it opens roomID at once. With one it shows a join-new-room dialog, whose confirm action
 * exits the old room and then opens the new one. Each request path, whether it succeeds or fails,
 * follows its showLoading with a hideLoading.
 */
package com.galletix.xianzaikan.ui.common

import android.text.TextUtils
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.ext.toastShow

internal class GetMovieIdSyncTask(private val jsInterface: OrderWebViewActivity.JsInterface, private val roomID: String) :
        Runnable {
    override fun run() {
        // The loading indicator stays up until one of the callbacks below hides it.
        jsInterface.activity.showLoading(jsInterface.activity)
        MainNetUtils.requestGetUserRoom({ info ->
            if (info.code == 0) {
                // Missing data, or a roomId of zero or below, counts as no current room, so the
                // else branch navigates directly.
                if (info.data != null && info.data.roomId > 0) {
                    jsInterface.activity.hideLoading()
                    // Arguments are the current room id, the target roomID and the server's desc
                    // text. The cast requires jsInterface.activity.activity to be a BaseActivity.
                    MainDialogUtils.showJoinNewRoomDialogView(jsInterface.activity.activity as BaseActivity,
                            info.data.roomId.toString(), roomID, info
                            .data.desc, object : MainDialogUtils.onJoinNewRoomListener {
                        override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                            jsInterface.activity.showLoading(jsInterface.activity)
                            // The old room is exited first, and the new room opens only when that
                            // exit returns code 0.
                            MainNetUtils.requestExitRoom(olaRoomId, { tkl ->
                                jsInterface.activity.hideLoading()
                                dialog.dismiss()
                                if (tkl.code == 0) {
                                    // An empty roomId skips navigation, but the dialog has already
                                    // been dismissed.
                                    if (!TextUtils.isEmpty(roomId)) {
                                        ActivityUtils.goAppointmentRoomNew(jsInterface.mContext, roomId)
                                    }
                                } else {
                                    toastShow(tkl.msg.toString())
                                }
                            }) { _, _ ->
                                jsInterface.activity.hideLoading()
                                dialog.dismiss()
                            }
                        }

                        // Cancel makes no request and opens nothing.
                        override fun onCancel() {

                        }
                    })
                } else {
                    jsInterface.activity.hideLoading()
                    if (!TextUtils.isEmpty(roomID)) {
                        ActivityUtils.goAppointmentRoomNew(jsInterface.mContext, roomID)
                    }
                }
            } else {
                // A non-zero code only hides loading, with no toast or navigation.
                jsInterface.activity.hideLoading()
            }
        }) { _, _ -> jsInterface.activity.hideLoading() }
    }
}
