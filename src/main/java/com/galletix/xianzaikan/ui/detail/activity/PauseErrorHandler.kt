/*
 * Ignores pause request failures; neither argument is read.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object PauseErrorHandler : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
