/*
 * Failure callback that ignores the failed call and its exception.
 */
package com.galletix.xianzaikan.ui.common

import okhttp3.Call

object ShouYiPayNoopCallback : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {}
}
