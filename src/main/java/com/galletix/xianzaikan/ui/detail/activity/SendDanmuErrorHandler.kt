/*
 * Ignores send-danmu request failures; neither argument is read at all.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object SendDanmuErrorHandler : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
