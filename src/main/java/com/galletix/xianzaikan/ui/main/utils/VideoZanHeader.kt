/*
 * Passes cache-Control: no-cache to the HttpHeader supplied on each call.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object VideoZanHeader : ((HttpHeader) -> Unit) {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }

}
