/*
 * Passes cache-Control with value no-cache to the given HttpHeader; the trailing Unit fixes the
 * lambda's return type.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

internal val AppointmentUtilsSeatOperationHeader = { header: HttpHeader ->
    header.invoke("cache-Control" , "no-cache")
    Unit
}
