/*
 * Header step for HomeYunListNewRequest that passes cache-Control with the value no-cache to the
 * HttpHeader's invoke.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object HomeYunListNewHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.apply {
            invoke("cache-Control", "no-cache")
        }
    }
}
