/*
 * Error callback for an OkHttp Call that ignores both the call and the exception.
 */
package com.galletix.xianzaikan.ui.main.adapter

import okhttp3.Call

object CloseBannerErrorHandler : (Call, Exception)->Unit {
    override fun invoke(call: Call, e: Exception) {
        //do nothing
    }
}
