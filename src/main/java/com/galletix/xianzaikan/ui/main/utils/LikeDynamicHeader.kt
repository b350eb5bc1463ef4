/*
 * Hands the HttpHeader a cache-Control: no-cache pair, so caches must revalidate before reusing
 * responses.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object LikeDynamicHeader : (HttpHeader) -> Unit {
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }

}
