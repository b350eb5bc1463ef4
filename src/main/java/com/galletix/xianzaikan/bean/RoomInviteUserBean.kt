/*
 * Wraps RoomInviteUserData with a code; msg is untyped, declared as Any.
 */
package com.galletix.xianzaikan.bean

data class RoomInviteUserBean(
    val data: RoomInviteUserData,
    val code: Int,
    val msg: Any
)
