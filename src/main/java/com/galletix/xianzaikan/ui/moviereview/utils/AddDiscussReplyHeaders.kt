package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

/**
 * Description:设置回应内容header
 */
internal val AddDiscussReplyHeaders = { header: HttpHeader ->
    header.invoke("cache-Control", "no-cache")
}
