/*
 * Singleton header lambda for the discussZan request, which only adds cache-Control: no-cache.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

internal object ToDiscussLikeHeader : (HttpHeader) -> Unit {
    override fun invoke(httpHeader: HttpHeader) {
        with(httpHeader) {
            "cache-Control"("no-cache")
        }
    }
}
