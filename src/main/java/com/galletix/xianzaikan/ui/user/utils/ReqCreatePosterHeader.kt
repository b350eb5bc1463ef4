/*
 * Invokes the given HttpHeader to set Content-Type to application/json.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.valratra.library.http.HttpHeader

val ReqCreatePosterHeader: (HttpHeader) -> Unit = { header ->
    header("Content-Type", "application/json")
}
