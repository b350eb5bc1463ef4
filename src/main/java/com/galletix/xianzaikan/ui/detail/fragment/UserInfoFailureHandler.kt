/*
 * Receives a failed OkHttp call and its exception and takes no action.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import okhttp3.Call

internal object UserInfoFailureHandler : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, e: Exception) {

    }
}
