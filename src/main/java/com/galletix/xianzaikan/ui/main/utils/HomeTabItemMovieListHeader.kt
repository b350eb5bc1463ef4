/*
 * Header step that passes the name cache-Control with the value no-cache to the given HttpHeader's
 * invoke.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object HomeTabItemMovieListHeader : (HttpHeader) -> Unit {
    override fun invoke(p1: HttpHeader) {
        p1.apply {
            invoke("cache-Control", "no-cache")
        }
    }
}
