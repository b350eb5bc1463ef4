/*
 * Sets up an EasyHttp call as a GET to the discussion list path for one movie, paged and
 * optionally filtered by tag. It then sets DiscussAllListHeader as the header hook.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import android.text.TextUtils
import com.valratra.library.core.EasyHttp

internal class DiscussAllListRequest(private val movieId: String,
                                     private val tagId: String,
                                     private val pageIndex: String,
                                     private val pageSize: String) : (EasyHttp) -> Unit {
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "movie/discuss/discussList"
        easyHttp.type = "GET"
        // Example: with tagId "-1" the data holds movieId, pageIndex and pageSize; with tagId "7"
        // it also holds tagId.
        easyHttp.data = {
            "movieId"(movieId)
            // "-1" means no tag filter
            if (!TextUtils.equals(tagId, "-1")) {
                "tagId"(tagId)
            }
            "pageIndex"(pageIndex)
            "pageSize"(pageSize)

        }
        easyHttp.header = DiscussAllListHeader
    }
}
