/*
 * Failure callback for sending an invite; invoke does nothing with either argument.
 */
package com.galletix.xianzaikan.third.core

import okhttp3.Call

object SendInviteFailure : (Call, kotlin.Exception) -> Unit {
    override fun invoke(p1: Call, p2: Exception) {
    }
}
