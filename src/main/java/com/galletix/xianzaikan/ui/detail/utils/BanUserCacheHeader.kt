/*
 * A stateless (HttpHeader) -> Unit singleton that hands the given HttpHeader one pair:
 * cache-Control with value no-cache.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * banUser 请求头：禁用缓存
 */
internal object BanUserCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
