/*
 * Passes the cache-Control header with value no-cache to the given HttpHeader, asking caches not
 * to reuse stored responses.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object FollowDynamicListHeader : (HttpHeader) -> Unit {
    override fun invoke(header: HttpHeader) {
        header("cache-Control", "no-cache")
    }
}
