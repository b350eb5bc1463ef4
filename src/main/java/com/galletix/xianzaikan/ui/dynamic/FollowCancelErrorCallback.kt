/*
 * Error handler for the cancel-follow request; it ignores every failure.
 */
package com.galletix.xianzaikan.ui.dynamic

import okhttp3.Call

object FollowCancelErrorCallback: Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {
    }
}
