/*
 * On a failed network call it only closes the loading dialog and reports neither the call nor the
 * exception.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.utils.LoadingDialogCustom
import okhttp3.Call

internal class ConfirmPayErrorCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {
        LoadingDialogCustom.close()
    }
}
