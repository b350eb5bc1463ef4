/*
 * Passes cache-Control with value no-cache to the given HttpHeader, asking for an uncached
 * response.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object UserInfoShareMsgHeader : (HttpHeader) -> Unit {
    override fun invoke(header: HttpHeader) {
        header("cache-Control", "no-cache")
    }
}
