/*
 * Failure callback for an OkHttp call that does nothing with the error.
 */
package com.galletix.xianzaikan.ui.common

import okhttp3.Call

object IgnoreLoadDataError : (Call, Exception) -> Unit {
    override fun invoke(call: Call, err: Exception) {
    }
}
