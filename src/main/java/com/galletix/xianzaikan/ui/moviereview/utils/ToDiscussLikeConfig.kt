/*
 * Configures the GET request to movie/discuss/discussZan for a discussion: invoked with an
 * EasyHttp, it sends discussId and operationType and attaches the matching no-cache header object.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal class ToDiscussLikeConfig(private val discussId: String, private val operationType: String) : (EasyHttp) -> Unit {
    override fun invoke(httpConfig: EasyHttp) {
        httpConfig.apply {
            src = "movie/discuss/discussZan"
            type = "GET"
            data = {
                "discussId"(discussId)
                "operationType"(operationType)
            }
            header = ToDiscussLikeHeader
        }
    }
}
