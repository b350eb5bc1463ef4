/*
 * Passes cache-Control: no-cache to the HttpHeader handed in by TodayShowMovieRequest.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object TodayShowMovieHeader : ((HttpHeader) -> Unit) {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }

}
