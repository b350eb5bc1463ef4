/*
 * Holds a room owner's id as a String, with nick and head-image URL.
 */
package com.galletix.xianzaikan.bean

data class EffectiveRoomUser(
    val userId: String,
    val nick: String,
    val headImgUrl:String
)
