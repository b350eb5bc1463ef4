/*
 * When an OkHttp call fails, logs only the exception message at debug level; the call itself is
 * unused.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.cynorel.kotlin.frame.log.Log

import okhttp3.Call

object SaveProgressErrorLog : Function2<Call, Exception, Unit>{
    override fun invoke(call: Call, e: Exception) {
        Log.d("onSaveInstanceState exception is  + " + e.message)
    }
}
