/*
 * Sets up an EasyHttp request as a GET to socialUserConfig/messageConfigList, using the matching
 * LoadNotification params and header lambdas.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

val MainNetUtilsLoadNotification = { it: EasyHttp ->
    it.src = "socialUserConfig/messageConfigList"
    it.type = "GET"
    it.data = MainNetUtilsLoadNotificationParams
    it.header = MainNetUtilsLoadNotificationHeader

}
