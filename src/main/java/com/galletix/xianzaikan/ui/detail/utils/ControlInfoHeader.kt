/*
 * Passes the header cache-Control with value no-cache to each HttpHeader it receives.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

internal object ControlInfoHeader : Function1<HttpHeader, Unit> {

    override fun invoke(header: HttpHeader) {
        header("cache-Control", "no-cache")
    }

}
