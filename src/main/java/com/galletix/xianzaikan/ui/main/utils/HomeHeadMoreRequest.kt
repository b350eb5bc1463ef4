/*
 * Configures an EasyHttp as a GET to movie/getWeekMovieHall, using HomeHeadMoreParams for its data
 * and HomeHeadMoreHeader for its headers.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object HomeHeadMoreRequest : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.src = "movie/getWeekMovieHall"
        http.type = "GET"
        http.data = HomeHeadMoreParams
        http.header = HomeHeadMoreHeader
    }
}
