/*
 * Sets Cache-Control to no-cache, so caches must check with the server before reusing a stored
 * response.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

internal object DiscussAllListHeader : (HttpHeader) -> Unit {
    override fun invoke(httpHeader: HttpHeader) {
        with(httpHeader) {
            "cache-Control"("no-cache")
        }
    }
}
