package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

/**
 * Description:删除回应header
 */
internal val DelDiscussReplyHeaders = { header: HttpHeader ->
    header.invoke("cache-Control", "no-cache")
}
