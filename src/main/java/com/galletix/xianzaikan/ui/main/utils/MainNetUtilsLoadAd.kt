/*
 * Sets up an EasyHttp request as a GET to start/getAdInfo with the LoadAd params and headers.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

val MainNetUtilsLoadAd = { it: EasyHttp ->
    it.src = "start/getAdInfo"
    it.type = "GET"
    it.data = MainNetUtilsLoadAdParams
    it.header = MainNetUtilsLoadAdHeader

}
