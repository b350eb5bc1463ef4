/*
 * Supplies cache-Control no-cache to the HttpHeader it receives, returning Unit rather than
 * invoke's result.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

internal val AppointmentUtilsWatchProgressHeader = { header: HttpHeader ->
    header.invoke("cache-Control" , "no-cache")
    Unit
}
