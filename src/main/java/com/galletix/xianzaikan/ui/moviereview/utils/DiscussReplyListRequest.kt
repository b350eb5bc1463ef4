/*
 * Sets up an EasyHttp call as a GET to the discussion reply list path, which returns one page of
 * replies to a discussion, and sets DiscussReplyListHeader as the header hook.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal class DiscussReplyListRequest(private val discussId: String,
                                       private val pageIndex: String,
                                       private val pageSize: String) : (EasyHttp) -> Unit {
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "movie/discuss/discussReplyList"
        easyHttp.type = "GET"
        // pageIndex and pageSize are passed through unchanged as strings, and nothing here checks
        // their range.
        easyHttp.data = {
            "discussId"(discussId)
            "pageIndex"(pageIndex)
            "pageSize"(pageSize)

        }
        easyHttp.header = DiscussReplyListHeader
    }
}
