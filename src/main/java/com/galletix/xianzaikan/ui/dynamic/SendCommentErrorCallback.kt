/*
 * A (Call, Exception) handler that ignores every failure it receives.
 */
package com.galletix.xianzaikan.ui.dynamic

import okhttp3.Call

object SendCommentErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
