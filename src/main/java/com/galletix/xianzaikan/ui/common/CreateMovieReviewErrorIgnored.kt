/*
 * Network error handler that does nothing with the failed call or exception.
 */
package com.galletix.xianzaikan.ui.common

import okhttp3.Call

internal class CreateMovieReviewErrorIgnored : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {}
}
