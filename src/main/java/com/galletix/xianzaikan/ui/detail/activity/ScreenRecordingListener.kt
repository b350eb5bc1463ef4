/*
 * Dialog listener whose known() sets isScreenRecording, so CurAccountCallback stops showing the
 * screen-recording dialog.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils

class ScreenRecordingListener(private val activity: AppointmentActivity) : MainDialogUtils.ScreenRecordingClickListener {
    override fun known() {
        activity.isScreenRecording = true
    }
}
