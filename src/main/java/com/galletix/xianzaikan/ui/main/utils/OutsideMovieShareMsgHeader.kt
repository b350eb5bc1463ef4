/*
 * Calls the given HttpHeader with the name cache-Control and value no-cache, and adds nothing
 * else.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

//OutsideMovieShareMsg的请求头
internal object OutsideMovieShareMsgHeader : (HttpHeader) -> Unit {
    override fun invoke(header: HttpHeader) {
        header("cache-Control", "no-cache")
    }
}
