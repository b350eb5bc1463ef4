/*
 * Sets up an EasyHttp call as a GET to the crawler score type list path, with the movie id as its
 * only data entry.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal class CrawlerScoreTypeListRequest(private val movieId: String) : (EasyHttp) -> Unit {
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "movie/discuss/crawlerScoreTypeList"
        easyHttp.type = "GET"
        easyHttp.data = {
            "movieId"(movieId)

        }
    }
}
