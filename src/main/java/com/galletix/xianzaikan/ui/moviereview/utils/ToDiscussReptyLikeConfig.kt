/*
 * Configures the GET request to movie/discuss/discussReplyZan, which targets a reply rather than a
 * discussion, sending discussReplyId and operationType with the matching no-cache header object.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal class ToDiscussReptyLikeConfig(private val discussReplyId: String, private val operationType: String) : (EasyHttp) -> Unit {
    override fun invoke(httpConfig: EasyHttp) {
        httpConfig.apply {
            src = "movie/discuss/discussReplyZan"
            type = "GET"
            data = {
                "discussReplyId"(discussReplyId)
                "operationType"(operationType)
            }
            header = ToDiscussReptyLikeHeader
        }
    }
}
