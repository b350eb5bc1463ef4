/*
 * Carries only enterTime, a Long, inside RoomEnterBean's data field.
 */
package com.galletix.xianzaikan.bean

data class RoomEnterData(
    val enterTime: Long
)
