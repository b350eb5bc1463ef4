/*
 * Hands the HttpHeader it receives the pair cache-Control: no-cache for NewsDetail.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

val MainNetUtilsLoadNewsDetailHeader = { httpHeader: HttpHeader ->
    httpHeader.invoke("cache-Control", "no-cache")
}
