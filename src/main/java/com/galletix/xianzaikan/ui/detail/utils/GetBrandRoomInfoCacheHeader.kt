/*
 * A singleton HttpHeader consumer whose only action is one call passing cache-Control and
 * no-cache.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * getBrandRoomInfo 请求头：禁用缓存
 */
internal object GetBrandRoomInfoCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
