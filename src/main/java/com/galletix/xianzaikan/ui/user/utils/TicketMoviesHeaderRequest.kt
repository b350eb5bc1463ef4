/*
 * Adds a cache-Control header with the value no-cache when invoked on an HttpHeader.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.valratra.library.http.HttpHeader

internal object TicketMoviesHeaderRequest: (HttpHeader)->Unit{
    override fun invoke(httpHeader: HttpHeader) {
        httpHeader("cache-Control","no-cache")
    }
}
