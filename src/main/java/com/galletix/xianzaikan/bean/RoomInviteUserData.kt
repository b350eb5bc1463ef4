/*
 * Holds a single content string, the data payload of RoomInviteUserBean.
 */
package com.galletix.xianzaikan.bean

data class RoomInviteUserData(
    val content: String
)
