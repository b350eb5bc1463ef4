/*
 * Hands the HttpHeader a no-cache cache-Control pair, then returns Unit regardless of invoke's
 * result.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.http.HttpHeader

internal val AppointmentUtilsUninvitedUserListHeader = { header: HttpHeader ->
    header.invoke("cache-Control" , "no-cache")
    Unit
}
