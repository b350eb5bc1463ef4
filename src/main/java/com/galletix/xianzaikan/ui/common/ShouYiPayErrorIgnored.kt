/*
 * Error handler that silently drops the failed call and exception.
 */
package com.galletix.xianzaikan.ui.common

import okhttp3.Call

internal class ShouYiPayErrorIgnored : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, exception: Exception) {}
}
