/*
 * Failure handler for an HTTP call that only writes a fixed debug log line.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.cynorel.kotlin.frame.log.Log
import okhttp3.Call

object CurrentMovieInfoErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
        Log.d("-------")
    }
}
