/*
 * Invokes the given HttpHeader with cache-Control set to no-cache, then yields Unit.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

internal val AppointmentUtilsUpdataPlayListNewHeader = { header: HttpHeader ->
    header.invoke("cache-Control" , "no-cache")
    Unit
}
