/*
 * Calls the given HttpHeader with cache-Control set to no-cache; no other header is passed.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

//RechargeAndroidList 的请求头
internal object RechargeAndroidListHeader : (HttpHeader) -> Unit {
    override fun invoke(header: HttpHeader) {
        header("cache-Control", "no-cache")
    }
}
