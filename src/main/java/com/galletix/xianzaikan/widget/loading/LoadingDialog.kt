/*
 * Shows a centered, lightly dimmed modal with a loading image and an optional hint text, and
 * closes it again. A LoadingDialog instance works as a holder: showDialog builds a second
 * LoadingDialog with the loading style, keeps it in `dialog`, and dismissDialog closes whatever
 * that field holds. The shorter overload forwards a null message, which hides the hint.
 */
package com.galletix.xianzaikan.widget.loading

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.loadImage

class LoadingDialog : Dialog {

    
    constructor(context: Context):super(context)
    constructor(context: Context, theme: Int):super(context, theme)

    /**
     * Set only by showDialog, so it stays uninitialized until the first show; dismissDialog
     * tolerates that state.
     */
    lateinit var dialog: LoadingDialog

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    fun showDialog(
            context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?): LoadingDialog {
        return showDialog(context, null, cancelable, cancelListener)
    }

    fun showDialog(
            context: Context,
            message: CharSequence?,
            cancelable: Boolean,
            cancelListener: DialogInterface.OnCancelListener?
    ): LoadingDialog {
        // Each call builds a fresh dialog and stores it in `dialog`, so this instance only tracks
        // the latest one. An earlier dialog that is still showing is dismissed first.
        dismissDialog()
        dialog = LoadingDialog(context, R.style.LoadingDialog)
        dialog.setContentView(R.layout.dialog_loading_image_view)
        val loadingImage = dialog.findViewById<ImageView>(R.id.loadingImage)
        loadingImage.loadImage(R.mipmap.loading)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener(cancelListener)
        // Gravity and dim are written onto the window's LayoutParams object, and assigning that
        // object back to the window makes it apply both.
        dialog.window?.attributes?.gravity = Gravity.CENTER
        val lp = dialog.window?.attributes
        lp?.dimAmount = 0.2f
        dialog.window?.attributes = lp
        val hintTv = dialog.findViewById<TextView>(R.id.hint)
        // isEmpty is true for null and for an empty string, so the message-less overload and ""
        // both remove the hint view from the layout.
        if (TextUtils.isEmpty(message)) {
            hintTv.visibility = View.GONE
        } else {
            hintTv.text = message
            hintTv.visibility = View.VISIBLE
        }
        dialog.show()
        return dialog
    }

    fun dismissDialog() {
        // Reading `dialog` before any showDialog throws UninitializedPropertyAccessException; the
        // empty catch swallows it along with any dismiss failure, so an early call does nothing.
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {

        }
    }

}
