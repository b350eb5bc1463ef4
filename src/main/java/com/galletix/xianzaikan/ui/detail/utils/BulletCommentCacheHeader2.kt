/*
 * Does the same as BulletCommentCacheHeader1: one HttpHeader call passing cache-Control and
 * no-cache, and nothing else.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * bulletComment 请求头：禁用缓存
 */
internal object BulletCommentCacheHeader2 : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
