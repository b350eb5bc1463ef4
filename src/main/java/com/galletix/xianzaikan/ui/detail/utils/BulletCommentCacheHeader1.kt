/*
 * A singleton lambda that calls the received HttpHeader once, with name cache-Control and value
 * no-cache.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * bulletComment 请求头：禁用缓存
 */
internal object BulletCommentCacheHeader1 : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
