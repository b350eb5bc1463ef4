/*
 * Click handler that dismisses the dialog, or does nothing when the dialog is null.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

class RechargeDismissListener(private val dialog: BaseDialog?) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog?.dismiss()
    }

}
