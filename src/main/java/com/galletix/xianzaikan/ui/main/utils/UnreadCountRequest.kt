/*
 * Sets the given EasyHttp to a GET on unread/count. It assigns the params and header objects
 * without calling them.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object UnreadCountRequest : (EasyHttp) -> Unit {
    override fun invoke(method: EasyHttp) {

        method.apply {
            src = "unread/count"
            type = "GET"
            data = UnreadCountParams
            header = UnreadCountHeader
        }
    }

}
