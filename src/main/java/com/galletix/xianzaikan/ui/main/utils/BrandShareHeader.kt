/*
 * Passes cache-Control: no-cache to whatever HttpHeader it is invoked with.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object BrandShareHeader : ((HttpHeader) -> Unit) {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }

}
