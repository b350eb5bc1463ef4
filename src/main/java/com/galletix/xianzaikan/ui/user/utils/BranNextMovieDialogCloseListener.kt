/*
 * Any click on the view it is set on dismisses the BaseDialog it holds.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

internal class BranNextMovieDialogCloseListener(private val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
