/*
 * Shared singleton error callback whose body ignores the call and exception.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

/**
 * '恢复' 异常回调
 */
object ResumeErrorFallbackListener : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {

    }
}
