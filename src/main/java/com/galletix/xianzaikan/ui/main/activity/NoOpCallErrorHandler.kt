/*
 * Error callback for an OkHttp call that ignores both the call and the exception.
 */
package com.galletix.xianzaikan.ui.main.activity

import okhttp3.Call

internal object NoOpCallErrorHandler : (Call, Exception) -> Unit{
    override operator fun invoke(call: Call, e: Exception) {
    }
}
