/*
 * Supplies cache-Control with value no-cache to the HttpHeader it receives.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object TopicDetailHeader : ((HttpHeader) -> Unit) {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }

}
