/*
 * Holds one room member: online flag, numeric id, nick and two head-image fields.
 */
package com.galletix.xianzaikan.bean

data class EffectiveRoomInfoDataUserInfo(
    val onlineStatus: Boolean,
    val userId: Int,
    val nick:String,
    val headImgUrl:String,
    val headImgInt: Int
)
