/*
 * Calls the given HttpHeader once with the name cache-Control and the value no-cache.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequestMainDataHeader : Function1<HttpHeader, Unit> {
    override fun invoke(it: HttpHeader) {
        it("cache-Control", "no-cache")
    }
}
