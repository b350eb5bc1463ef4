/*
 * Click handler that only dismisses the given dialog and does nothing else.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

class ResultDismissListener(private val dialog: BaseDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
