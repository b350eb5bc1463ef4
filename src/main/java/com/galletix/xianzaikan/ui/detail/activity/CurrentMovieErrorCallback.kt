/*
 * Serves as the failure path of the changeWithOperation request made in CurrentMovieInfoCallback,
 * and returns at once.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object CurrentMovieErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
        return
    }
}
