/*
 * Sets an EasyHttp to GET todayShow/list, attaching TodayShowMovieParams as data and
 * TodayShowMovieHeader as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object TodayShowMovieRequest : ((EasyHttp) -> Unit) {
    override fun invoke(p1: EasyHttp) {
        p1.setSrc("todayShow/list")
        p1.setType("GET")
        p1.setData(TodayShowMovieParams)
        p1.setHeader(TodayShowMovieHeader)
    }
}
