/*
 * Function object that takes an HttpHeader and calls that header's invoke with cache-Control and
 * no-cache.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object ShopNftNumberHeaders: (HttpHeader) -> Unit {
    override fun invoke(param: HttpHeader) {
        param.apply {
            invoke("cache-Control", "no-cache")
        }
    }

}
