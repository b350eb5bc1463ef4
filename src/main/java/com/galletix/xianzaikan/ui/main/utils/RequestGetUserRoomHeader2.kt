/*
 * Function object that, like RequestGetUserRoomHeader, writes cache-Control as no-cache into the
 * HttpHeader it gets.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequestGetUserRoomHeader2:((HttpHeader)->Unit){
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }
}
