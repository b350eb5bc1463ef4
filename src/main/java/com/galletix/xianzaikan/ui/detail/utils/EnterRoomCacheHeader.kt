/*
 * A singleton (HttpHeader) -> Unit that writes nothing but the pair cache-Control and no-cache
 * through its argument.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * enterRoom 请求头：禁用缓存
 */
internal object EnterRoomCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
