/*
 * Ignores the failed call and its exception, so the error leaves no trace.
 */
package com.galletix.xianzaikan.ui.main.activity

import okhttp3.Call

object ParseOpenInstallFailureLambda : (Call, Exception) -> Unit {
    override fun invoke(c: Call, e: Exception) {
        // Noop
    }
}
