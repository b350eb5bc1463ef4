/*
 * Wraps a page of invited users with a response code and message.
 */
package com.galletix.xianzaikan.bean

data class InvitedUserList(
    val code: Int,
    val data: InvitedUser,
    val msg: String
)
