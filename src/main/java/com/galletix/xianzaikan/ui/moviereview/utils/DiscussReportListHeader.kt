/*
 * Header block for the report list request, adding only cache-Control: no-cache.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

internal val DiscussReportListHeader: HttpHeader.() -> Unit = {
    this.invoke("cache-Control", "no-cache")
}
