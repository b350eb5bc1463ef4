package com.galletix.xianzaikan.ui.home.adapter

import okhttp3.Call
import java.lang.Exception

/**
 * Error handler for deleting a feed entry that ignores the call and exception.
 */
internal object DeleteDynamicErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
