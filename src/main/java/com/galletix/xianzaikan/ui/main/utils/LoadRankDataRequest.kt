/*
 * Configures an EasyHttp instance as a GET to billboard/getBillboard, attaching the rank-data
 * params and header objects as data and header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object LoadRankDataRequest : (EasyHttp) -> Unit {
    override fun invoke(httpRequest: EasyHttp) {
        httpRequest.src="billboard/getBillboard"
        httpRequest.type="GET"
        httpRequest.data = MainNetUtilsLoadRankDataParams
        httpRequest.header=MainNetUtilsLoadRankDataHeader
    }

}
