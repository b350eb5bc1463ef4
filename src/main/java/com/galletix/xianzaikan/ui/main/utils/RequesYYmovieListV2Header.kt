/*
 * Function object that, when invoked, adds the header cache-Control set to no-cache to the given
 * HttpHeader.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequesYYmovieListV2Header:((HttpHeader)->Unit){
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }
}
