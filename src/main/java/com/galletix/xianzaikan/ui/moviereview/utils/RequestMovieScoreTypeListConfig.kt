/*
 * Configures a GET request for a movie's discussion info: invoking it with an EasyHttp sets the
 * path, the method, the movieId field and the matching no-cache header object.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal class RequestMovieScoreTypeListConfig(private val movieId: String) : (EasyHttp) -> Unit {
    override fun invoke(httpConfig: EasyHttp) {
        httpConfig.src = "movie/discuss/discussInfo"
        httpConfig.type = "GET"
        httpConfig.data = {
            "movieId"(movieId)
        }
        httpConfig.header = RequestMovieScoreTypeListHeader
    }
}
