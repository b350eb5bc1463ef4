package com.galletix.xianzaikan.bean

/**
 * The members of a room who can receive a red packet.
 */
data class AcceptUserBean(
    val code: Int,
    val msg: String,
    val data: ArrayList<AcceptUserData>?
)
