package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

/**
 * 不在显示电子劵
 */
val CloseUnUseTicketHeader: HttpHeader.() -> Unit = {
    invoke("cache-Control", "no-cache")
}
