/*
 * Singleton OkHttp failure handler for (Call, Exception) that takes no action.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import okhttp3.Call

object PayOrderBalanceFailure : (Call, Exception) -> Unit {
    override fun invoke(call: Call, e: Exception) {
    }

}
