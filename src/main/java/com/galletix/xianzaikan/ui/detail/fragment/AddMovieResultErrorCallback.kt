/*
 * Accepts a failed OkHttp call and its exception and ignores both.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import okhttp3.Call

object AddMovieResultErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {

    }
}
