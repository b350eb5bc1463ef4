package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

/**
 * 不在显示电子劵
 */
val CloseUnUseTicketRequest: EasyHttp.() -> Unit = {
    src = "my/cancelCodeNumber"
    type = "GET"
    data = CloseUnUseTicketParams
    header = CloseUnUseTicketHeader
}
