/*
 * Handles the exit-room dialog for an AppointmentActivity. On disband it shows loading, closes the
 * dialog and asks AppointmentUtils to delete the room; cancelling does nothing.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog

class ExitRoomDialogListener internal constructor(val activity : AppointmentActivity) :MainDialogUtils.onExitRoomListener{
    override fun onDisband(roomId: String, dialog: BaseDialog) {
        activity.showLoading(activity)
        dialog.dismiss()
            // Success finishes the activity without hiding loading, so only the failure path
            // clears the indicator.
            AppointmentUtils.roomInfoDelete(roomId,success = { data ->
                activity.finish()
            }, failed = { call, e ->
                activity.hideLoading()
            })

    }

    override fun onCancel() {
    }

}
