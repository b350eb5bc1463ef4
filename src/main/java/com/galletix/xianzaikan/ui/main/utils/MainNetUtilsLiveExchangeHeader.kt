/*
 * Hands the HttpHeader it receives the pair cache-Control: no-cache, asking for an uncached
 * response.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

val MainNetUtilsLiveExchangeHeader = { httpHeader: HttpHeader ->
    httpHeader.invoke("cache-Control", "no-cache")
}
