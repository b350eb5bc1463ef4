/*
 * Takes an OkHttp Call and Exception and returns without acting on either.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import kotlin.jvm.functions.Function2

import okhttp3.Call

object GetGiftInfoFailureCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {
    }
}
