/*
 * Fills an EasyHttp with a GET to my/roomInfo, using RequestGetUserRoomParams as data and
 * RequestGetUserRoomHeader, which adds cache-Control no-cache.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object RequestGetUserRoomRequest:((EasyHttp)->Unit){
    override fun invoke(http: EasyHttp) {
        http.src = "my/roomInfo"
        http.type = "GET"
        http.data = RequestGetUserRoomParams
        http.header = RequestGetUserRoomHeader
    }
}
