/*
 * Network error callback whose body ignores the call and exception entirely.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

class ProgressPushErrorListener : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
        //ignore
    }
}
