/*
 * Calls the HttpHeader it is given once, with cache-Control as the name and no-cache as the value.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequestMovieSelectSearchResultHeader : Function1<HttpHeader, Unit> {
    override fun invoke(it: HttpHeader) {
        it("cache-Control", "no-cache")
    }
}
