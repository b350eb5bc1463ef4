/*
 * Receives an okhttp Call and Exception and takes no action on them.
 */
package com.galletix.xianzaikan.ui.user.utils

import okhttp3.Call

internal object PacketTipErrorCallback : ((Call, Exception) -> Unit) {
    override fun invoke(call: Call, e: Exception) {

    }
}
