/*
 * Click handler that opens the hang-up dialog and stores it on the fragment so the confirm
 * callback can dismiss it.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils

class HangVoiceClickListener(val fragment: ChatWithFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws if the activity is null or not a BaseActivity.
        fragment.showHangVoiceDialog = MainDialogUtils.showHangVoiceDialogDialogView(fragment.activity as BaseActivity,
            HangVoiceTalkCallback(this)
        )
    }
}
