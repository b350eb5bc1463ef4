/*
 * Hands the HttpHeader it receives the pair cache-Control: no-cache for RankData.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

val MainNetUtilsLoadRankDataHeader = { httpHeader: HttpHeader ->
    httpHeader.invoke("cache-Control", "no-cache")

}
