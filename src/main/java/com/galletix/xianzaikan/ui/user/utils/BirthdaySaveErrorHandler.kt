/*
 * Toasts a fixed network-error message when the birthday save call throws, ignoring both
 * arguments.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.cynorel.kotlin.frame.ext.toastShow
import okhttp3.Call

internal object BirthdaySaveErrorHandler : (Call, Exception) -> Unit {
    override fun invoke(call: Call, e: Exception) {
        toastShow("生日保存异常，请检查网络")
    }
}
