/*
 * On a failed OkHttp call, logs a debug message followed by the exception's string form.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.cynorel.kotlin.frame.log.Log
import okhttp3.Call

internal object PosterListFailureHandler : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {
        Log.d("出现异常" + exception.toString())
    }
}
