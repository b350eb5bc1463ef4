/*
 * Singleton network error callback; invoking it has no effect at all.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

/**
 * '恢复' 异常回调
 */
object ResumeErrorListener : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {

    }
}
