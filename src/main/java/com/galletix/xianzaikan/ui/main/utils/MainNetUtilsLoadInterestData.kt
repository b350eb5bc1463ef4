/*
 * Sets up an EasyHttp request as a GET to recommendUser/list, using the matching LoadInterestData
 * params and header lambdas.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

val MainNetUtilsLoadInterestData = { it: EasyHttp ->
    it.src = "recommendUser/list"
    it.type = "GET"
    it.data = MainNetUtilsLoadInterestDataParams
    it.header = MainNetUtilsLoadInterestDataHeader

}
