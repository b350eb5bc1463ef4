/*
 * Header builder calling the given HttpHeader with the cache-Control, no-cache pair.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object NftGetPayInfoHeader : (HttpHeader) -> Unit {
    override fun invoke(headers: HttpHeader) {
        headers("cache-Control", "no-cache")
    }

}
