/*
 * Header block for UnReadInvitedCountRequest: passes cache-Control and no-cache to the given
 * HttpHeader.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object UnReadInvitedCountHeader : ((HttpHeader) -> Unit) {
    override fun invoke(p1: HttpHeader) {
        p1.invoke("cache-Control", "no-cache")
    }

}
