/*
 * Click listener that does nothing but dismiss the BaseDialog it was built with.
 */
package com.galletix.xianzaikan.third.core

import android.view.View

import com.galletix.xianzaikan.widget.dialog.BaseDialog

class ShareDialogDismissListener(private val dialog: BaseDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
