/*
 * Configures an EasyHttp instance as a GET to information/tabList, with NewsTabListParams as data
 * and NewsTabListHeader as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object NewsTabListRequest : (EasyHttp) -> Unit {
    override fun invoke(httpRequest: EasyHttp) {
        httpRequest.src="information/tabList"
        httpRequest.type="GET"
        httpRequest.data= NewsTabListParams
        httpRequest.header= NewsTabListHeader
    }

}
