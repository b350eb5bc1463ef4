/*
 * Configures the GET request to movie/discuss/crawlerZan: the discussion id is sent under the key
 * "id" together with scoreType and operationType, with the matching no-cache header object
 * attached.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal class ToDiscussCrawlerZanConfig(private val discussId: String, private val scoreType: String, private val operationType: String) : (EasyHttp) -> Unit {
    override fun invoke(httpConfig: EasyHttp) {
        httpConfig.apply {
            src = "movie/discuss/crawlerZan"
            type = "GET"
            data = {
                "id"(discussId)
                "scoreType"(scoreType)
                "operationType"(operationType)
            }
            header = ToDiscussCrawlerZanHeader
        }
    }
}
