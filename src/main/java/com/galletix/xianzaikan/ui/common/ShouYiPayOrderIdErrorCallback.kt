/*
 * Failure callback whose only action is closing the loading dialog; both arguments are ignored.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.utils.LoadingDialogCustom
import okhttp3.Call

object ShouYiPayOrderIdErrorCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {
        LoadingDialogCustom.close()
    }
}
