/*
 * Failure handler that takes the call and exception and does nothing.
 */
package com.galletix.xianzaikan.ui.common

import okhttp3.Call

object CreateMovieReviewErrorCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, it: Exception) {
    }
}
