package com.galletix.xianzaikan.bean

/**
 * A room member who can receive a gift or red packet.
 */
data class AcceptUserData(
    val userId: Int,
    val headImgUrl: String,
    val nick: String
)
