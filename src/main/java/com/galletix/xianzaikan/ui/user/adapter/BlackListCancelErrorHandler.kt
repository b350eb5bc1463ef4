/*
 * Error callback for the unblock request that drops every failure silently.
 */
package com.galletix.xianzaikan.ui.user.adapter

import okhttp3.Call

object BlackListCancelErrorHandler : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {

    }


}
