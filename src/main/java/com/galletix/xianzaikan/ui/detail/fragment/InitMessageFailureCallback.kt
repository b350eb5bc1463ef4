/*
 * Ignores message-initialisation request failures; the call and exception are discarded.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import okhttp3.Call

/**
 * 消息初始化请求失败回调,不做处理
 */
internal object InitMessageFailureCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, e: Exception) {
    }
}
