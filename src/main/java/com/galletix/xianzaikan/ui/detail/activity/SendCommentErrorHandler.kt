/*
 * Ignores send-comment request failures; the Call and exception go unused.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object SendCommentErrorHandler : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
