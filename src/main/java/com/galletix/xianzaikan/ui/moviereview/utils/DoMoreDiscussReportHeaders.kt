package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

/**
 * Description:更多影评举报header
 */
internal val DoMoreDiscussReportHeaders = { header: HttpHeader ->
    header.invoke("cache-Control", "no-cache")
}
