/*
 * Failure handler for an HTTP call; the exception is ignored with no action.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object CurAccountErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
