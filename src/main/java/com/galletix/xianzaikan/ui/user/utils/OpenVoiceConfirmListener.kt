/*
 * Click handler that only dismisses the given dialog, exactly as the cancel handler does.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

class OpenVoiceConfirmListener(
    private val dialog: BaseDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
