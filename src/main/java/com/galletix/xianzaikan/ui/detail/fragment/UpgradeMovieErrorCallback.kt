/*
 * Singleton function object taking an OkHttp Call and the exception it raised.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import okhttp3.Call

// Request failures are ignored.
internal object UpgradeMovieErrorCallback : ((Call, java.lang.Exception) -> Unit)  {
    override fun invoke(call: Call, exception: java.lang.Exception) {
    }
}
