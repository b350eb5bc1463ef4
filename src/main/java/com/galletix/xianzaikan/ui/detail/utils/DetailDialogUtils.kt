/*
 * Builds and shows a centred, non-cancelable confirm dialog from the dialog_perfect_info layout.
 * Its cancel button dismisses the dialog, and its OK button runs the caller's listener.
 */
package com.galletix.xianzaikan.ui.detail.utils

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import kotlin.jvm.JvmStatic

object DetailDialogUtils {


    @JvmStatic
    fun showPerfectInfoDialogView(activity: BaseActivity, click: View.OnClickListener): Dialog? {
        // Every later setup call is null-safe, so if init returns null, nothing is shown and null
        // is returned.
        val dialog = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_perfect_info)
                ?.setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val cancelTV = holder.getView<TextView>(R.id.dialog_cancel)
                        val okTV = holder.getView<TextView>(R.id.dialog_ok)

                        cancelTV.setOnClickListener { dialog.dismiss() }

                        // OK does not dismiss the dialog by itself, so the caller's listener must
                        // close it if it should go away.
                        okTV.setOnClickListener(click)
                    }

                })
                ?.setGravity(Gravity.CENTER)
                ?.setMargin(45)
        // With cancelable turned off, the dialog depends on its buttons or the caller to close it.
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        // The dialog is returned so the caller can keep it and dismiss it later, for example from
        // the OK listener.
        return dialog
    }
}
