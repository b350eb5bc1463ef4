/*
 * Builds the GET request for movie/discuss/illegalList from the empty parameter block and the
 * no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal val DiscussReportListConfig: EasyHttp.() -> Unit = {
    this.src = "movie/discuss/illegalList"
    this.type = "GET"
    this.data = DiscussReportListParams
    this.header = DiscussReportListHeader
}
