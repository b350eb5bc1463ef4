/*
 * Dismisses the stored BaseDialog on every click, ignoring the clicked view, which may be null.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

internal class AvatarExampleCloseListener(private val dialog: BaseDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
