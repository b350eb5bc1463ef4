/*
 * Sets up an EasyHttp call like RequestMainDataConfig, but with source movie/movies/v4 and
 * RequestMainDataNewParams and RequestMainDataNewHeader as data and header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object RequestMainDataNewConfig : Function1<EasyHttp, Unit> {
    override fun invoke(it: EasyHttp) {
        it.setSrc("movie/movies/v4")
        it.setType("GET")
        it.setData(RequestMainDataNewParams)
        it.setHeader(RequestMainDataNewHeader)
    }
}
