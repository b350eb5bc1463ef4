/*
 * Wraps a RoomEnterData payload with a numeric code and msg string.
 */
package com.galletix.xianzaikan.bean

data class RoomEnterBean(
    val data: RoomEnterData,
    val code: Int,
    val msg: String
)
