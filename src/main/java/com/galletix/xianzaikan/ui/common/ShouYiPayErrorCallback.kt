/*
 * Failure handler that discards the call and exception without any action.
 */
package com.galletix.xianzaikan.ui.common

import okhttp3.Call

object ShouYiPayErrorCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, it: Exception) {

    }
}
