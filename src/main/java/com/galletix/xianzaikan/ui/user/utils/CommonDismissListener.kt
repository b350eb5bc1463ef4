/*
 * Click listener that dismisses its given dialog on any click and does nothing else.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

class CommonDismissListener(val dialog: BaseDialog):View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
