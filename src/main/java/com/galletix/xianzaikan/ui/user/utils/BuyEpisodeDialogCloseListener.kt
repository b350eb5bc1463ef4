/*
 * Click listener that dismisses the BaseDialog it was constructed with, regardless of which view
 * fired.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

internal class BuyEpisodeDialogCloseListener(private val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
