/*
 * On a failed discount order-id request, only closes the loading dialog and ignores the exception.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.utils.LoadingDialogCustom
import okhttp3.Call

object GetDiscountOrderIdErrorCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, it: Exception) {
        LoadingDialogCustom.close()
    }
}
