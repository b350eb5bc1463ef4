/*
 * Single-instance header callback that gives the HttpHeader cache-Control with value no-cache.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

internal object RoomPlayListNoCacheHeader :  Function1<HttpHeader, Unit>{
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control","no-cache")
    }
}
