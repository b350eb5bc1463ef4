/*
 * Failure handler for the collect request that does nothing with the call or exception.
 */
package com.galletix.xianzaikan.ui.dynamic

import okhttp3.Call

object CollectErrorIgnorer
    : (Call , Exception) -> Unit{
    override fun invoke(call: Call, exception: Exception) {
    }
}
