/*
 * Sets up an EasyHttp request as a GET to live/getUserInfo, using this package's GetUserInfo
 * params and header lambdas.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

val MainNetUtilsLiveGetUserInfo = { it: EasyHttp ->
    it.src = "live/getUserInfo"
    it.type = "GET"
    it.data = MainNetUtilsLiveGetUserInfoParams
    it.header = MainNetUtilsLiveGetUserInfoHeader

}
