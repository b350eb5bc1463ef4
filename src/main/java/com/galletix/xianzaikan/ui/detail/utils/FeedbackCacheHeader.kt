/*
 * A singleton that invokes the given HttpHeader with the name cache-Control and the value
 * no-cache, and nothing more.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * feedback 请求头：禁用缓存
 */
internal object FeedbackCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
