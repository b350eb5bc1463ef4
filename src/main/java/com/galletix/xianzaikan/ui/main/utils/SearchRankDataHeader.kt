/*
 * Used as the header callback in SearchRankDataRequest. It hands cache-Control with no-cache to
 * the given HttpHeader.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object SearchRankDataHeader: ((HttpHeader) -> Unit) {


    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }

}
