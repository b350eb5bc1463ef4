/*
 * Error callback with an empty body; a failed request is neither reported nor retried.
 */
package com.galletix.xianzaikan.ui.home

import okhttp3.Call

/** Generated from [com.galletix.xianzaikan.ui.home.JoinNewRoomListener.onJoin]. */
internal object JoinRoomErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, error: Exception) {}
}
