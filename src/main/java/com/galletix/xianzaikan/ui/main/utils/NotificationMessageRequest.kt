/*
 * Sets up an EasyHttp as a GET to socialMessage/messageAppHome, with the matching params object as
 * data and the no-cache header object as its header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object NotificationMessageRequest : (EasyHttp) -> Unit {
        override fun invoke(request: EasyHttp) {
            request.src = "socialMessage/messageAppHome"
            request.type = "GET"
            request.data = NotificationMessageParams
            request.header = NotificationMessageHeader
        }
    }
