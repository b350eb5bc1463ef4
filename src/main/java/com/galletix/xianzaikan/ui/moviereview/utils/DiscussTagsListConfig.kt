/*
 * Returns a GET block for movie/discuss/movieTagsList. Its only parameter is the captured movieId,
 * and it adds a no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal fun DiscussTagsListConfig(movieId:String): EasyHttp.() -> Unit {
    return {
        this.src = "movie/discuss/movieTagsList"
        this.type = "GET"
        this.data = {
            this.invoke("movieId",movieId)
        }
        this.header = DiscussTagsListHeader
    }
}
