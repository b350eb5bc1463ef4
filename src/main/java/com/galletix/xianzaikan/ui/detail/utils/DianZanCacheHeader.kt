/*
 * A header lambda that makes exactly one call on the given HttpHeader, supplying cache-Control
 * with no-cache.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * dianZan 请求头：禁用缓存
 */
internal object DianZanCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
