/*
 * A singleton HttpHeader consumer that invokes the header once, adding cache-Control set to
 * no-cache, and holds no state.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

/**
 * changeWithOperation 请求头：禁用缓存
 */
internal object ChangeWithOperationCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }
}
