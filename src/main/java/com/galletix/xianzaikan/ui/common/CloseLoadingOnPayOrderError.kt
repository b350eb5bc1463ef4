/*
 * Failure handler for an OkHttp call: it dismisses the loading dialog and leaves the exception
 * unused.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.utils.LoadingDialogCustom
import okhttp3.Call

object CloseLoadingOnPayOrderError : (Call, Exception) -> Unit {
    override fun invoke(call: Call, err: Exception) {
        LoadingDialogCustom.close()
    }
}
