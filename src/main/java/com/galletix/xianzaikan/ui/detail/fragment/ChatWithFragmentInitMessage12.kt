/*
 * Failure callback that takes an OkHttp Call and Exception and ignores both.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import kotlin.jvm.functions.Function2

import okhttp3.Call

object ChatWithFragmentInitMessage12 : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, e: Exception) {
    }
}
