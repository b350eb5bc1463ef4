/*
 * Ignores seek request failures; neither the Call nor exception is read.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object SeekErrorHandler : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {

    }

}
