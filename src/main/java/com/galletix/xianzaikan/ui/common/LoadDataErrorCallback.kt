/*
 * Failure handler that ignores both the failed call and its exception.
 */
package com.galletix.xianzaikan.ui.common

import okhttp3.Call

object LoadDataErrorCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, it: Exception) {
    }
}
