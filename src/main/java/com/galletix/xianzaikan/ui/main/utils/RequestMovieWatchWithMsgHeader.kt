/*
 * Adds one header to the HttpHeader it receives: the name cache-Control with the value no-cache.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequestMovieWatchWithMsgHeader : Function1<HttpHeader, Unit> {
    override fun invoke(it: HttpHeader) {
        it("cache-Control", "no-cache")
    }
}
