/*
 * Header callback that passes the pair cache-Control and no-cache to the given HttpHeader's
 * invoke.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object MainNetUtilsSubmitUserSexHeader : (HttpHeader) -> Unit {
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }
}
