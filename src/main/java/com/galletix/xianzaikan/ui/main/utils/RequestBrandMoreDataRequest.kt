/*
 * Fills an EasyHttp with a GET to brand/room/roomList, attaching RequestBrandMoreDataParams as
 * data and RequestBrandMoreDataHeader as header, so the request carries the no-cache header and no
 * added params.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object RequestBrandMoreDataRequest:((EasyHttp)->Unit){
    override fun invoke(http: EasyHttp) {
        http.src = "brand/room/roomList"
        http.type = "GET"
        http.data = RequestBrandMoreDataParams
        http.header = RequestBrandMoreDataHeader
    }
}
