/*
 * Confirms a hang-up: with a call id it ends the call and updates the fragment's view, otherwise
 * it shows a toast.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.toastShow
import io.rong.calllib.RongCallClient

class HangVoiceTalkCallback(private val listener: HangVoiceClickListener) : MainDialogUtils.onHangVoiceTalkListener {
    override fun hang() {
        if (!listener.fragment.callId.isNullOrEmpty()) {
            RongCallClient.getInstance().hangUpCall(listener.fragment.callId)
            listener.fragment.hangUpCallChangeView(false)
        }else{
            listener.fragment.getString(R.string.av_user_etit).toastShow()
        }
        // Runs on both branches, so both dialogs close even when no call id was set.
        listener.fragment.showHangVoiceDialog?.dismiss()
        listener.fragment.voiceDialog?.dismiss()
    }
}
