/*
 * Holds one list entry: id, nick, head image URL, gender and watchRoomMovie.
 */
package com.galletix.xianzaikan.bean

data class InviteUserItem(
    val userId: Int,
    val nick: String,
    val headImgUrl: String,
    val gender: Int,
    val watchRoomMovie: Int ) {

}
