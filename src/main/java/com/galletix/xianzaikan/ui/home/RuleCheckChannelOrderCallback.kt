/*
 * Failure callback for an OkHttp call that ignores both arguments.
 */
package com.galletix.xianzaikan.ui.home

import okhttp3.Call

internal object RuleCheckChannelOrderCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
