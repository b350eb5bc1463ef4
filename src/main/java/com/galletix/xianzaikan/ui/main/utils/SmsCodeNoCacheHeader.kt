/*
 * Adds one header to each request it configures: cache-Control set to no-cache.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object SmsCodeNoCacheHeader : (HttpHeader) -> Unit {
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }

}
