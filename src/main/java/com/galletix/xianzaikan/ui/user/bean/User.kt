/*
 * Immutable user record; desc and gender are typed Any, so callers must check their runtime type
 * before using them.
 */
package com.galletix.xianzaikan.ui.user.bean

data class User(
    val desc: Any,
    val gender: Any,
    val headImgUrl: String,
    val lockStatus: Int,
    val nick: String,
    val onlineStatus: Boolean,
    val roomRole: Int,
    val userId: Int,
    val watchRoomMovie: Int
)
