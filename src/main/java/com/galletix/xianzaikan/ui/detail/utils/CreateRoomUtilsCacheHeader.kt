/*
 * A stateless object that, when invoked, passes the header pair cache-Control and no-cache to its
 * HttpHeader argument.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * createRoomUtils 请求头：禁用缓存
 */
internal object CreateRoomUtilsCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
