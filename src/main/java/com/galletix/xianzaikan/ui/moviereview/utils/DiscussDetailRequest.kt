/*
 * Sets up an EasyHttp call as a GET to the discussion detail path for a single discussion id, and
 * sets DiscussDetailHeader as the header hook.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal class DiscussDetailRequest(private val discussId: String) : (EasyHttp) -> Unit {
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "movie/discuss/discussDetail"
        easyHttp.type = "GET"
        easyHttp.data = {
            "discussId"(discussId)
        }
        easyHttp.header = DiscussDetailHeader
    }
}
