/*
 * Discards a failed request's call and exception without logging or retrying.
 */
package com.galletix.xianzaikan.ui.main.activity

import okhttp3.Call

object NoopCallFailureLambda : (Call, Exception) -> Unit {
    override fun invoke(c: Call, e: Exception) {
        // Noop
    }
}
