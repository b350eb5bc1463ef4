package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

/**
 * Description:删除影评header
 */
internal val DelDiscussHeaders = { header: HttpHeader ->
    header.invoke("cache-Control", "no-cache")
}
