package com.galletix.xianzaikan.utils

import android.app.Activity
import android.content.Context
import com.galletix.xianzaikan.widget.loading.LoadingDialog

/**
 * One loading dialog for the web pages' bridge calls: [show] opens it, [close] closes it.
 */
object LoadingDialogCustom {

    private var dialog: LoadingDialog? = null

    @JvmStatic
    fun show(context: Context?) {
        if (context == null || (context is Activity && context.isFinishing)) return
        close()
        dialog = LoadingDialog(context).also { it.showDialog(context, "加载中", true, null) }
    }

    @JvmStatic
    fun close() {
        dialog?.dismissDialog()
        dialog = null
    }
}
