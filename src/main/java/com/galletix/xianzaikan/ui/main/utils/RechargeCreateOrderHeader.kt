/*
 * Passes "cache-Control" with "no-cache" to the HttpHeader it receives, as its only step.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RechargeCreateOrderHeader : (HttpHeader) -> Unit {
    override fun invoke(httpHeader: HttpHeader) {
        httpHeader.invoke("cache-Control", "no-cache")
    }
}
