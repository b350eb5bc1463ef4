/*
 * Sets the given EasyHttp to a GET on my/codeNumber. It assigns the params and header objects
 * without calling them.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object UnUseTicketRequest : (EasyHttp) -> Unit {
    override fun invoke(method: EasyHttp) {

        method.apply {
            src = "my/codeNumber"
            type = "GET"
            data = UnUseTicketParams
            header = UnUseTicketHeader
        }
    }

}
