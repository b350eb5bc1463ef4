/*
 * A stateless (HttpHeader) -> Unit object; each invocation passes one name and value,
 * cache-Control and no-cache, to the header.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * generateInvitationCode 请求头：禁用缓存
 */
internal object GenerateInvitationCodeCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
