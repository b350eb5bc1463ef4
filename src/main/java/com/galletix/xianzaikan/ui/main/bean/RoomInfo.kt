/*
 * Immutable value holding a room's integer id, image URL string and title.
 */
package com.galletix.xianzaikan.ui.main.bean

data class RoomInfo(
        val roomId: Int,
        val roomImageUrl: String,
        val title: String
)
