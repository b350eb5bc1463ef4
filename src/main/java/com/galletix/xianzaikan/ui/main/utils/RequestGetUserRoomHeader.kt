/*
 * Header block used by RequestGetUserRoomRequest; invoking it sets cache-Control to no-cache on
 * the HttpHeader.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequestGetUserRoomHeader:((HttpHeader)->Unit){
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }
}
