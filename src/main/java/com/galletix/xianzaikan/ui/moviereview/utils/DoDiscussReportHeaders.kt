package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

/**
 * Description:举报影评header
 */
internal val DoDiscussReportHeaders = { header: HttpHeader ->
    header.invoke("cache-Control", "no-cache")
}
