/*
 * Sets up an EasyHttp call as a GET to cancelUser/getUserMobile, adding no parameters and the
 * no-cache header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object WriteOffMsgRequest : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "cancelUser/getUserMobile"
        http.type = "GET"
        http.data = WriteOffMsgData
        http.header = WriteOffMsgHeader
    }
}
