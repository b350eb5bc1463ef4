/*
 * Error callback for an OkHttp call that closes the shared loading dialog and otherwise ignores
 * the failure.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.utils.LoadingDialogCustom
import okhttp3.Call

object CloseLoadingOnDiscountError : (Call, Exception) -> Unit {
    override fun invoke(call: Call, err: Exception) {
        LoadingDialogCustom.close()
    }
}
