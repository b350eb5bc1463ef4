/*
 * Holds a response with a status payload, an integer code and a message.
 */
package com.galletix.xianzaikan.bean

data class UserStatusBean(
    val data: UserStatusData,
    val code: Int,
    val msg: String
)
