/*
 * Fills an EasyHttp call that deletes a whole discussion by discussId through a GET request,
 * sending a no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

/**
 * Description:删除影评请求
 */
internal class DelDiscussRequest(
    private val discussId: String
) : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "movie/discuss/deleteDiscuss"
        http.type = "GET"
        http.data = {
            invoke("discussId", discussId)
        }
        http.header = DelDiscussHeaders
    }
}
