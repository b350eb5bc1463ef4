/*
 * Pairs a user list record with an integer code and an untyped message.
 */
package com.galletix.xianzaikan.bean

data class InviteUserBean(
        val data: InviteUserData,
        val code: Int,
        val msg: Any
)
