/*
 * On an OkHttp failure, writes one fixed debug line and discards the exception's details.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.cynorel.kotlin.frame.log.Log

import okhttp3.Call

object RestartCurMovieInfoFailure : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, e: Exception) {
        Log.d("-----------2")
    }
}
