/*
 * Sets up an EasyHttp call as a GET to my/welfareInfo, with no parameters and the no-cache header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object WelfareInfoRequest : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "my/welfareInfo"
        http.type = "GET"
        http.data = WelfareInfoData
        http.header = WelfareInfoHeader
    }
}
