package com.galletix.xianzaikan.widget.loading

import android.content.Context

/**
 * Every showLoading closes and replaces the dialog that loadingDialog tracks, so at most one shows
 * and hideLoading closes it.
 */
interface LoadingDialogManager {

    /** How a screen shows that it is loading (getLoadingType). */
    enum class LoadingDialogType { DIALOG }

    val loadingDialog: LoadingDialog

    fun hideLoading() {
        loadingDialog.dismissDialog()
    }

    fun showLoading(context: Context) {
        // Uses the default hint, can be cancelled with back, and has no cancel listener.
        loadingDialog.showDialog(context, "加载中", true, null)
    }
    fun showLoading(context: Context, strText: String) {
        loadingDialog.showDialog(context, strText, true, null)
    }
    fun showLoading(context: Context, strText: String, cancel: Boolean) {
        loadingDialog.showDialog(context, strText, cancel, null)
    }
}
