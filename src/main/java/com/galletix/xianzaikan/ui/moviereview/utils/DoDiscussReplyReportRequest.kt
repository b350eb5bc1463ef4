/*
 * Fills an EasyHttp call that reports a reply by GET, with the report type and a no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

/**
 * Description:回应举报请求
 */
internal class DoDiscussReplyReportRequest(private val id: String, private val reportType: String) :
    (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "/movie/discuss/illegalDiscussReply"
        http.type = "GET"
        // The reply id is sent under the discussId key.
        http.data = {
            invoke("discussId", id)
            invoke("type", reportType)
        }

        http.header = DoDiscussReplyReportHeaders
    }
}
