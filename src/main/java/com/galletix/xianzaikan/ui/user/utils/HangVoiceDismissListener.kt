/*
 * Click listener that closes its stored dialog on each click; it ignores the clicked view.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

class HangVoiceDismissListener(val dialog: BaseDialog):View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
