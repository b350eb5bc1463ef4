/*
 * Header block for the my-discussions request, with a single cache-Control: no-cache entry.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

internal val MyMovieDiscussHeader: HttpHeader.() -> Unit = {
    this.invoke("cache-Control", "no-cache")
}
