/*
 * Handles a request failure by ignoring the call and its exception.
 */
package com.galletix.xianzaikan.ui.main.activity

import okhttp3.Call

object NoopCallExceptionLambda : (Call, Exception) -> Unit {
    override fun invoke(c: Call, e: Exception) {
        // Noop
    }
}
