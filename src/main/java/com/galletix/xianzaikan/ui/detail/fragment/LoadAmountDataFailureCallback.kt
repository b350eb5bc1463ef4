/*
 * Failure callback that ignores the failed call and its exception, so nothing is shown.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import kotlin.jvm.functions.Function2

import okhttp3.Call

object LoadAmountDataFailureCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {
    }
}
