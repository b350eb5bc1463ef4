/*
 * Passes the cache-Control name and the no-cache value to the HttpHeader it receives. Caches must
 * then revalidate.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object ShareMsgHeader: ((HttpHeader) -> Unit) {


    override fun invoke(header: HttpHeader) {
        header.invoke("cache-Control", "no-cache")
    }

}
