/*
 * Sets up an EasyHttp call as a GET to the illegalCrawler path to report a discussion, and sets
 * DoMoreDiscussReportHeaders as the header hook.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal class DoMoreDiscussReportRequest(private val discussId: String,
                                          private val reportType: String) : (EasyHttp) -> Unit {
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "movie/discuss/illegalCrawler"
        easyHttp.type = "GET"
        // The data uses different key names from the constructor: the discussion id is sent as
        // "id" and the report type as "type".
        easyHttp.data = {
            "id"(discussId)
            "type"(reportType)
        }
        easyHttp.header = DoMoreDiscussReportHeaders
    }
}
