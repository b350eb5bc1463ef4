/*
 * Dismisses the given BaseDialog whenever the attached view reports a click.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

internal class BuyDialogCloseListener(private val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
