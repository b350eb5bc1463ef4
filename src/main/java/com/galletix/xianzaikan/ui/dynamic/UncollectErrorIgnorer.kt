/*
 * Failure handler for the uncollect request that drops the call and exception.
 */
package com.galletix.xianzaikan.ui.dynamic

import okhttp3.Call

object UncollectErrorIgnorer
    : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
