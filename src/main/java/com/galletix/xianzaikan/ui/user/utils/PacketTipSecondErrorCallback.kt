/*
 * Error callback with an empty body: the Call and Exception are ignored.
 */
package com.galletix.xianzaikan.ui.user.utils

import okhttp3.Call

internal object PacketTipSecondErrorCallback: ((Call, Exception) -> Unit) {
    override fun invoke(call: Call, e: Exception) {

    }
}
