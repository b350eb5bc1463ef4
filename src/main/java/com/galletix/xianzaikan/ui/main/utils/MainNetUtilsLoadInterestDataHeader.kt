/*
 * Hands the HttpHeader it receives cache-Control: no-cache for the LoadInterestData request.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

val MainNetUtilsLoadInterestDataHeader = { httpHeader: HttpHeader ->
    httpHeader.invoke("cache-Control", "no-cache")

}
