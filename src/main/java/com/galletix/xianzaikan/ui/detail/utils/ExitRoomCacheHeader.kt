/*
 * An object used as a header lambda; its single call passes cache-Control and no-cache to the
 * given HttpHeader.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * exitRoom 请求头：禁用缓存
 */
internal object ExitRoomCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
