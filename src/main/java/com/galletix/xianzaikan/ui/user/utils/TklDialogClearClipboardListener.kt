/*
 * On click, dismisses the held dialog first and then empties the clipboard through
 * Utils.clearClipboard.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.utils.Utils
import com.galletix.xianzaikan.widget.dialog.BaseDialog

internal class TklDialogClearClipboardListener(private val dialog: BaseDialog): View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        Utils.clearClipboard()
    }
}
