/*
 * Logs the failure's localized exception message at error level and ignores the call.
 */
package com.galletix.xianzaikan.ui.main.activity

import com.cynorel.kotlin.frame.log.Log
import okhttp3.Call

object VersionCheckFailureLambda : (Call, Exception) -> Unit {
    override fun invoke(c: Call, e: Exception) {
        Log.e(e.localizedMessage)
    }
}
