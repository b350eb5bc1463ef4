/*
 * Ignores gift-info request failures; the call and exception are discarded.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import okhttp3.Call

/**
 * 获取礼物信息请求失败回调,不做处理
 */
internal object GetGiftInfoCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {
    }
}
