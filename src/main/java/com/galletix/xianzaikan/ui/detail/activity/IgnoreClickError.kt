/*
 * Error callback for click requests that discards both the call and the exception.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

/**
 * 忽略点击请求失败
 */
object IgnoreClickError : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
