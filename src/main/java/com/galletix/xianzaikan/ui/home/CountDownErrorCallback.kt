/*
 * Network error handler that does nothing: the failed Call and its Exception are dropped.
 */
package com.galletix.xianzaikan.ui.home

import okhttp3.Call

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.getCountDown]. */
internal object CountDownErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {}
}
