/*
 * Fills an EasyHttp call that deletes one reply by its id through a GET request, sending a
 * no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

/**
 * Description:删除回应请求
 */
internal class DelDiscussReplyRequest(
    private val id: String
) : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "movie/discuss/deleteDiscussReply"
        http.type = "GET"
        http.data = {
            invoke("id", id)
        }
        http.header = DelDiscussReplyHeaders
    }
}
