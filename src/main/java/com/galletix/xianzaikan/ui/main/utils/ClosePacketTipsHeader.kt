package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

/**
 * 红包雨介绍-已点击关闭
 */
val ClosePacketTipsHeader: HttpHeader.() -> Unit = {
    invoke("cache-Control", "no-cache")
}
