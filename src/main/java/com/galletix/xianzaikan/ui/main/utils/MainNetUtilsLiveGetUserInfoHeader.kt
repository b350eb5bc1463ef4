/*
 * Hands the HttpHeader it receives cache-Control: no-cache for the GetUserInfo request.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

val MainNetUtilsLiveGetUserInfoHeader = { httpHeader: HttpHeader ->
    httpHeader.invoke("cache-Control", "no-cache")
}
