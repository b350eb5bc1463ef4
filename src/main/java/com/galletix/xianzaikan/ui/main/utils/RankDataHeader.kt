/*
 * Passes the cache-Control name with the no-cache value to the given HttpHeader's invoke. HTTP
 * header names are case-insensitive.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RankDataHeader: ((HttpHeader) -> Unit) {


    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }

}
