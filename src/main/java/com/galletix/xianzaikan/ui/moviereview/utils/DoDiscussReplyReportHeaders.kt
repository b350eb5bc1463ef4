package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

/**
 * Description:回应举报header
 */
internal val DoDiscussReplyReportHeaders = { header: HttpHeader ->
    header.invoke("cache-Control", "no-cache")
}
