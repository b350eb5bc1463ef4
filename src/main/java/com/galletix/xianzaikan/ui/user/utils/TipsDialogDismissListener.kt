/*
 * Closes the supplied dialog on any click of the view it is set on, and does nothing else.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

internal class TipsDialogDismissListener(private val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
