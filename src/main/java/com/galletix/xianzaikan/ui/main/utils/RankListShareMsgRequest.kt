/*
 * Sets up an EasyHttp call as a GET to billboard/share. RankListShareMsgData supplies the
 * parameters and RankListShareMsgHeader supplies the headers.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

//RankListShareMsg 的请求链接
internal object RankListShareMsgRequest : (EasyHttp) -> Unit {
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "billboard/share"
        easyHttp.type = "GET"
        easyHttp.data = RankListShareMsgData
        easyHttp.header = RankListShareMsgHeader
    }
}
