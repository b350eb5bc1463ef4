/*
 * Ignores play-time request failures; the Call and exception go unused.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object PlayTimeErrorHandler : (Call, Exception) -> Unit {
    override fun invoke(call: Call, e: Exception) {
    }

}
