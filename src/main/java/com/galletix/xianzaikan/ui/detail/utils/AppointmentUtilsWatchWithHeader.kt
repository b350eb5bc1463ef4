/*
 * Applies a no-cache cache-Control value to the HttpHeader passed in, returning Unit.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

internal val AppointmentUtilsWatchWithHeader = { header: HttpHeader ->
    header.invoke("cache-Control" , "no-cache")
    Unit
}
