package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

//关闭
internal class NickDialogDismissListener(private val dialog: BaseDialog) : View.OnClickListener {
    /**
     * Close button: dismisses the dialog without saving the nick.
     */
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
