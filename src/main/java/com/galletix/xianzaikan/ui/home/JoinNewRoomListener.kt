/*
 * Handles the join-new-room dialog. On join, it shows a loading indicator and asks the server to
 * exit the old room. It then hides the loading indicator and dismisses the dialog on both success
 * and failure. Only code 0 together with a non-empty roomId opens the new room; any other code
 * shows the server message.
 */
package com.galletix.xianzaikan.ui.home

import android.text.TextUtils

import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.ext.toastShow

/** Generated from [com.galletix.xianzaikan.ui.home.OpenInstallRoomHandler.invoke]. */
internal class JoinNewRoomListener(
    private val handler: OpenInstallRoomHandler
) : MainDialogUtils.onJoinNewRoomListener {
    override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
        handler.activity.showLoading(handler.activity)
        MainNetUtils.requestExitRoom(olaRoomId, {
            handler.activity.hideLoading()
            dialog.dismiss()
            if (it.code == 0) {
                if (!TextUtils.isEmpty(roomId)) {
                    // The room opened is read again from the OpenInstall JSON object; the roomId
                    // argument is only checked for emptiness.
                    ActivityUtils.goAppointmentRoomNew(
                            handler.activity,
                            handler.obj.optString("roomId").toString()
                    )
                }
            } else {
                toastShow(it.msg.toString())
            }
        }, { _, _ ->
            handler.activity.hideLoading()
            dialog.dismiss()
        })

    }

    /**
     * Cancelling does nothing, so any dismissal is left to the dialog.
     */
    override fun onCancel() {}
}
