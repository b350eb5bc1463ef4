/*
 * Header block that, on invoke, writes cache-Control as no-cache into the supplied HttpHeader.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequestAlbumDetailDataHeader:((HttpHeader)->Unit){
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }
}
