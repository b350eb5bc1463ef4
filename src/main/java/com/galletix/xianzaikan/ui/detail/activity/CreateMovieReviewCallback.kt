/*
 * Failure handler for an HTTP call; the exception is dropped with no action.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object CreateMovieReviewCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
