/*
 * Shows a failed danmaku-setting request's exception text to the user as a toast.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.cynorel.kotlin.frame.ext.toastShow
import okhttp3.Call

object SetDanmukuErrorHandler : (Call, Exception) -> Unit {
    /**
     * If the exception's message is null, toString() supplies the text, so a toast is always
     * shown.
     */
    override fun invoke(call: Call, exception: Exception) {
        (exception.message ?: exception.toString()).toastShow()
    }
}
