/*
 * Configures the passed EasyHttp as a GET to login/allLocationList.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.valratra.library.core.EasyHttp

val ReqAddressBaseDataRequest: (EasyHttp) -> Unit = {
    it.src = "login/allLocationList"
    it.type = "GET"
}
