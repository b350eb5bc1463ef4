/*
 * Sets up an EasyHttp call with source movie/searchItem and type GET, using
 * RequestMovieSearchItemParams as data and RequestMovieSearchItemHeader as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object RequestMovieSearchItemConfig : Function1<EasyHttp, Unit> {
    override fun invoke(it: EasyHttp) {
        it.setSrc("movie/searchItem")
        it.setType("GET")
        it.setData(RequestMovieSearchItemParams)
        it.setHeader(RequestMovieSearchItemHeader)
    }
}
