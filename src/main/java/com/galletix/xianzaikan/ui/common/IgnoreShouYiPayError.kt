/*
 * Failure callback for an OkHttp call that leaves the error unhandled entirely.
 */
package com.galletix.xianzaikan.ui.common

import okhttp3.Call

object IgnoreShouYiPayError : (Call, Exception) -> Unit {
    override fun invoke(call: Call, err: Exception) {
    }
}
