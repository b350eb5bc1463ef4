package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

/**
 * 红包雨介绍-已点击关闭
 */
val ClosePacketTipsRequest: EasyHttp.() -> Unit = {
    src = "channelPacket/closePacketTips"
    type = "GET"
    data = ClosePacketTipsParams
    header = ClosePacketTipsHeader
}
