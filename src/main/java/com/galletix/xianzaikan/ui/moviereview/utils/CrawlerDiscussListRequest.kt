/*
 * Sets up an EasyHttp call as a GET to the crawler discussion list path, with the movie id, score
 * type and paging values as its data.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal class CrawlerDiscussListRequest(private val movieId: String,private val scoreType: String
                                          ,private val pageIndex: String,private val pageSize: String) : (EasyHttp) -> Unit {
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "movie/discuss/crawlerDiscussList"
        easyHttp.type = "GET"
        // All four values are sent as the strings given, so callers must format page numbers
        // before constructing this.
        easyHttp.data = {
            "movieId"(movieId)
            "scoreType"(scoreType)
            "pageIndex"(pageIndex)
            "pageSize"(pageSize)

        }
    }
}
