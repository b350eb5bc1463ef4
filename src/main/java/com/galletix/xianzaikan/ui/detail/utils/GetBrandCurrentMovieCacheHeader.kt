/*
 * A header lambda object that gives its HttpHeader argument a single pair, cache-Control with
 * value no-cache, and keeps no state.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * getBrandCurrentMovie 请求头：禁用缓存
 */
internal object GetBrandCurrentMovieCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
