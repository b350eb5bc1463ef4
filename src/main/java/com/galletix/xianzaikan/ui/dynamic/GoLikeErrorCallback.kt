/*
 * Failure handler that ignores every call and exception it receives.
 */
package com.galletix.xianzaikan.ui.dynamic

import okhttp3.Call

object GoLikeErrorCallback: Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {

    }
}
