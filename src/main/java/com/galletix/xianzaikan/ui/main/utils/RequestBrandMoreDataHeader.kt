/*
 * Header block used by RequestBrandMoreDataRequest; on invoke it sets cache-Control to no-cache on
 * the HttpHeader.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequestBrandMoreDataHeader:((HttpHeader)->Unit){
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }
}
