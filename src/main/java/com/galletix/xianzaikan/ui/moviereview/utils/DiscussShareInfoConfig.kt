/*
 * Returns a new GET block for movie/discuss/shareDiscuss. Each call captures its own discussId and
 * sends it as the only parameter, with a no-cache header.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

internal fun DiscussShareInfoConfig(discussId: String): EasyHttp.() -> Unit {
    return {
        this.src = "movie/discuss/shareDiscuss"
        this.type = "GET"
        this.data = {
            this.invoke("discussId", discussId)
        }
        this.header = DiscussShareInfoHeader
    }
}
