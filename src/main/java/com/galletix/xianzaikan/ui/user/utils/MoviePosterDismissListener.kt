/*
 * Click listener that only dismisses the dialog it holds, whichever view triggered it.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

class MoviePosterDismissListener(val dialog: BaseDialog): View.OnClickListener{
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
