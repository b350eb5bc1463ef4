/*
 * Failure callback for an OkHttp call that discards the error silently.
 */
package com.galletix.xianzaikan.ui.common

import okhttp3.Call

object IgnoreReviewError : (Call, Exception) -> Unit {
    override fun invoke(call: Call, err: Exception) {
    }
}
