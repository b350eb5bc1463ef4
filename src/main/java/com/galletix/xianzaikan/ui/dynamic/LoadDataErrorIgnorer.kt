package com.galletix.xianzaikan.ui.dynamic

import okhttp3.Call

/**
 * Failures of the detail request are dropped with no toast or retry.
 */
object LoadDataErrorIgnorer
    : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
    }
}
