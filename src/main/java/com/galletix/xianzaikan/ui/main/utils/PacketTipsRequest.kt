/*
 * Sets up an EasyHttp call as a GET to channelPacket/packetTips. PacketTipsData supplies the
 * parameters and PacketTipsHeader supplies the headers.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

//PacketTips 的请求链接
internal object PacketTipsRequest : (EasyHttp) -> Unit {
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "channelPacket/packetTips"
        easyHttp.type = "GET"
        easyHttp.data = PacketTipsData
        easyHttp.header = PacketTipsHeader
    }
}
