/*
 * Ignores every call and exception passed to it; invoke does nothing.
 */
package com.galletix.xianzaikan.ui.dynamic

import okhttp3.Call

object FollowOperationErrorCallback: Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {

    }
}
