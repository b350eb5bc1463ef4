/*
 * Returns a GET block for movie/discuss/myDiscussList that sends pageIndex and pageSize, both
 * passed through unchanged as strings, with a no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal fun MyMovieDiscussConfig(pageIndex: String, pageSize: String): EasyHttp.() -> Unit {
    return {
        this.src = "movie/discuss/myDiscussList"
        this.type = "GET"
        this.data = {
            this.invoke("pageIndex", pageIndex)
            this.invoke("pageSize", pageSize)
        }
        this.header = MyMovieDiscussHeader
    }
}
