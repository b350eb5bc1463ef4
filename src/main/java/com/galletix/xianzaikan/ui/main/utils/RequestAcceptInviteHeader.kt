/*
 * Header block that puts cache-Control with value no-cache into whichever HttpHeader it is invoked
 * with.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object RequestAcceptInviteHeader:((HttpHeader)->Unit){
    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }
}
