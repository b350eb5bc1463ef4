/*
 * Supplies the cache-Control: no-cache pair through the given HttpHeader's invoke. no-cache makes
 * caches revalidate before reuse.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object SearchDataHeader: ((HttpHeader) -> Unit) {


    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }

}
