/*
 * Failure callback for the invite-user request; invoke ignores the call and exception.
 */
package com.galletix.xianzaikan.third.core

import okhttp3.Call

object InviteUsersFailure : (Call, Exception) -> Unit {
    override fun invoke(p1: Call, p2: Exception) {
    }
}
