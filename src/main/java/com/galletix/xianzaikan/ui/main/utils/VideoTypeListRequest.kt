/*
 * Sets up an EasyHttp call as a GET to shortVideo/category, adding no parameters and the no-cache
 * header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object VideoTypeListRequest : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "shortVideo/category"
        http.type = "GET"
        http.data = VideoTypeListData
        http.header = VideoTypeListHeader
    }
}
