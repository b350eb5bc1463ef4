/*
 * Empty OkHttp failure handler that ignores both the call and the exception.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object SaveProgressFailure : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, throwable: Exception) {
    }
}
