/*
 * Calls the given HttpHeader with cache-Control set to no-cache and nothing more.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

//ParameterData 的请求头
internal object ParameterDataHeader : (HttpHeader) -> Unit {
    override fun invoke(header: HttpHeader) {
        header("cache-Control", "no-cache")
    }
}
