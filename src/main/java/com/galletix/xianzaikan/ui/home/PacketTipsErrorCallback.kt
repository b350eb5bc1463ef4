/*
 * Failure handler with no body; the error is dropped without any message to the user.
 */
package com.galletix.xianzaikan.ui.home

import okhttp3.Call

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.packetTips]. */
internal object PacketTipsErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {}
}
