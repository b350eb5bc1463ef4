/*
 * Error handler for the share request that ignores the call and exception and only shows a fixed
 * failure toast.
 */
package com.galletix.xianzaikan.ui.home.adapter

import com.cynorel.kotlin.frame.ext.toastShow
import okhttp3.Call
import java.lang.Exception

internal object GoShareErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
        toastShow("分享失败")
    }
}
