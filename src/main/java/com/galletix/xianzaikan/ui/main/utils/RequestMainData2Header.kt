/*
 * Adds one header to the given HttpHeader: cache-Control set to no-cache.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequestMainData2Header : Function1<HttpHeader, Unit> {
    override fun invoke(it: HttpHeader) {
        it("cache-Control", "no-cache")
    }
}
