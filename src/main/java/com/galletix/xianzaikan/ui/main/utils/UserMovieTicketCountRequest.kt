/*
 * Sets up an EasyHttp request as a GET to my/codeCount, with UserMovieTicketCountParams as its
 * data block and UserMovieTicketCountHeader adding the no-cache header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object UserMovieTicketCountRequest : (EasyHttp) -> Unit {
    override fun invoke(request: EasyHttp) {
        with(request) {
            src = "my/codeCount"
            type = "GET"
            data = UserMovieTicketCountParams
            header = UserMovieTicketCountHeader
        }
    }
}
