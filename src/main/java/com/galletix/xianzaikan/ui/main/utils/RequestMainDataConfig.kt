/*
 * Sets up an EasyHttp call with source movie/movies/v3 and type GET, using RequestMainDataParams
 * as data and RequestMainDataHeader as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object RequestMainDataConfig : Function1<EasyHttp, Unit> {
    override fun invoke(it: EasyHttp) {
        it.setSrc("movie/movies/v3")
        it.setType("GET")
        it.setData(RequestMainDataParams)
        it.setHeader(RequestMainDataHeader)
    }
}
