/*
 * Network error callback that does nothing with the failed call or exception.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

class ClickErrorListener:(Call, Exception)->Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
