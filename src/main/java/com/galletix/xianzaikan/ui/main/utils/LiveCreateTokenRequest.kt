/*
 * Sets up an EasyHttp call as a GET to live/createToken, adding no parameters and the no-cache
 * header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object LiveCreateTokenRequest : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "live/createToken"
        http.type = "GET"
        http.data = LiveCreateTokenData
        http.header = LiveCreateTokenHeader
    }
}
