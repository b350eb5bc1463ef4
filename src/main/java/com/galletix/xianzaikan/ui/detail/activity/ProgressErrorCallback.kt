/*
 * Failure handler for an HTTP call; the exception is ignored.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object ProgressErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }

}
