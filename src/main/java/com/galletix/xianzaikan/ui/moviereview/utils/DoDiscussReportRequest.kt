/*
 * Fills an EasyHttp call that reports a discussion by GET, passing discussId and the caller's
 * reportType as the type parameter, with a no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

/**
 * Description:举报影评请求
 */
internal class DoDiscussReportRequest(
    private val discussId: String,
    private val reportType: String
) : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "movie/discuss/illegalDiscuss"
        http.type = "GET"
        http.data = {
            invoke("discussId", discussId)
            invoke("type", reportType)
        }

        http.header = DoDiscussReportHeaders
    }
}
