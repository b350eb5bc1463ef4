/*
 * Passes the name cache-Control and value no-cache to the invoke of the HttpHeader it is given.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object TikTokListHeader : (HttpHeader) -> Unit {
    override fun invoke(method: HttpHeader) {
        method.apply {
            invoke("cache-Control", "no-cache")
        }
    }

}
