/*
 * Returns a GET block for movie/discuss/recommendDiscussList. The movieId is captured on each call
 * and sent as the only parameter, with a no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal fun MovieDetailFeaturedDiscussConfig(movieId:String): EasyHttp.() -> Unit {
    return {
        this.src = "movie/discuss/recommendDiscussList"
        this.type = "GET"
        this.data = {
            this.invoke("movieId",movieId)
        }
        this.header = MovieDetailFeaturedDiscussHeader
    }
}
