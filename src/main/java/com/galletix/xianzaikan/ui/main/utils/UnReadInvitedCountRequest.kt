/*
 * Configures an EasyHttp as a GET to roomNewV3/unReadInvitedCount, with UnReadInvitedCountParams
 * for data and UnReadInvitedCountHeader for headers.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object UnReadInvitedCountRequest : ((EasyHttp) -> Unit) {
    override fun invoke(p1: EasyHttp) {
        p1.setSrc("roomNewV3/unReadInvitedCount")
        p1.setType("GET")
        p1.setData(UnReadInvitedCountParams)
        p1.setHeader(UnReadInvitedCountHeader)
    }
}
