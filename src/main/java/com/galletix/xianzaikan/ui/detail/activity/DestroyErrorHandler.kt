/*
 * Ignores failures of the destroy request; both arguments go unused.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object DestroyErrorHandler : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
