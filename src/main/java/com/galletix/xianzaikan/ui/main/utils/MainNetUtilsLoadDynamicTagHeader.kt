/*
 * Hands the HttpHeader it receives the pair cache-Control: no-cache for DynamicTag.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

val MainNetUtilsLoadDynamicTagHeader = { httpHeader: HttpHeader ->
    httpHeader.invoke("cache-Control", "no-cache")
}
