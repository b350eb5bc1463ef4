/*
 * Fills in an EasyHttp call: GET to the movieCommentActionCount path, targetSourceId as data, and
 * the no-cache header object.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.core.EasyHttp
import com.valratra.library.core.Params
import kotlin.jvm.functions.Function1

internal class DianZanRequest(private val targetSourceId: String?):Function1<EasyHttp,Unit>{
    override fun invoke(http: EasyHttp) {
        http.src = "/movie/movieCommentActionCount"
        http.type = "GET"
        http.data = {
            this.invoke("targetSourceId",targetSourceId!!)
        }
        http.header = DianZanNoCacheHeader

    }
}
