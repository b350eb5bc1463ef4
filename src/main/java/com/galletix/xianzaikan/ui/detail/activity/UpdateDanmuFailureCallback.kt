/*
 * Ignores failed danmu update requests and discards the call and exception.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

internal object UpdateDanmuFailureCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
        // 失败时忽略
    }
}
