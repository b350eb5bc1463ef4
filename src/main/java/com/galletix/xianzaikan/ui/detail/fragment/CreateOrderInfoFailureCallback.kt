/*
 * Failure callback that receives an OkHttp Call and the Exception, and ignores both.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import kotlin.jvm.functions.Function2

import okhttp3.Call

object CreateOrderInfoFailureCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {
    }
}
