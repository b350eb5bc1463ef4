/*
 * Sets the given EasyHttp to a GET on todayShow/share. It assigns the matching params and header
 * objects without invoking them here.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object TodayShowShareMsgRequest : (EasyHttp) -> Unit {
    override fun invoke(method: EasyHttp) {

        method.apply {
            src = "todayShow/share"
            type = "GET"
            data = TodayShowShareMsgParams
            header = TodayShowShareMsgHeader
        }
    }

}
