/*
 * Singleton header hook that hands the name cache-Control with the value no-cache to the given
 * HttpHeader.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object NftStoreBannerListHeader: (HttpHeader) -> Unit {
        override fun invoke(header: HttpHeader) {
            header.invoke("cache-Control","no-cache")
        }
    }
