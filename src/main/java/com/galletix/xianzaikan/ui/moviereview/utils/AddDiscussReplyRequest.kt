/*
 * Fills an EasyHttp call to POST a reply's discussId and content to the save-reply path, with a
 * no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

/**
 * Description:设置回应内容请求
 */
internal class AddDiscussReplyRequest(
    private val discussId: String,
    private val content: String
) : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "movie/discuss/saveDiscussReply"
        http.type = "POST"
        // Each invoke adds one named parameter.
        http.data = {
            invoke("discussId", discussId)
            invoke("content", content)
        }
        http.header = AddDiscussReplyHeaders
    }
}
