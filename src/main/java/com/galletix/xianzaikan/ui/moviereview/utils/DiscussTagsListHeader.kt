/*
 * Header block for the tags request, with a single cache-Control: no-cache entry.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.http.HttpHeader

internal val DiscussTagsListHeader: HttpHeader.() -> Unit = {
    this.invoke("cache-Control", "no-cache")
}
