/*
 * Passes the same no-cache cache-Control pair to a given HttpHeader, ending with Unit.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

internal val AppointmentUtilsWatchProgressHeader2 = { header: HttpHeader ->
    header.invoke("cache-Control" , "no-cache")
    Unit
}
