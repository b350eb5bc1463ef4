/*
 * Click listener that only dismisses the dialog it was built with, whatever view is clicked.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

class ChannelOrderDismissListener(val dialog: BaseDialog):View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
