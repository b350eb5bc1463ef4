/*
 * Calls the received HttpHeader's invoke with name cache-Control and value no-cache, and does
 * nothing else.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

internal object SystemNotificationMessageListHeader : (HttpHeader) -> Unit {
    override fun invoke(method: HttpHeader) {
        method.apply {
            invoke("cache-Control", "no-cache")
        }
    }

}
