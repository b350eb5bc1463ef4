/*
 * Shared failure callback taking an OkHttp call and its exception, both of which it discards.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

internal object LoadDataCallback: (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
