/*
 * Ignores movie-account request failures; the Call and exception go unused.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object MovieAccountErrorHandler : (Call, Exception) -> Unit {

    override fun invoke(call: Call, e: Exception) {
    }


}
