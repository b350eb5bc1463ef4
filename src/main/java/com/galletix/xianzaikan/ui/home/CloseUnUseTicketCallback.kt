/*
 * Failure handler for the request it is passed to; the Call and Exception go unused.
 */
package com.galletix.xianzaikan.ui.home

import okhttp3.Call

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.closeUnUseTicket]. */
internal object CloseUnUseTicketCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {}
}
