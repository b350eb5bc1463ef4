/*
 * Error callback taking an OkHttp call and exception, where a failure has no visible effect.
 */
package com.galletix.xianzaikan.ui.main.activity

import okhttp3.Call

internal object ReportDataErrorHandler : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, e: Exception) {
        val onFinish = {}
    }
}
