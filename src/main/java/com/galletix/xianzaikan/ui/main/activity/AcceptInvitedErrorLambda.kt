/*
 * Ignores the failed call and its exception when accepting an invite fails.
 */
package com.galletix.xianzaikan.ui.main.activity

import okhttp3.Call

object AcceptInvitedErrorLambda : (Call, Exception) -> Unit {
    override fun invoke(c: Call, e: Exception) {
        // Noop
    }
}
