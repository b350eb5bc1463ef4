/*
 * Hands the pair "cache-Control" and "no-cache" to any HttpHeader it is given.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object NftSendSmsCodeHeader : (HttpHeader) -> Unit {
    override fun invoke(httpHeader: HttpHeader) {
        httpHeader.invoke("cache-Control", "no-cache")
    }
}
