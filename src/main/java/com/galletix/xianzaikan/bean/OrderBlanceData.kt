/*
 * Pairs an integer payState with the integer id of a room.
 */
package com.galletix.xianzaikan.bean

data class OrderBlanceData(
    val payState: Int,
    val roomId: Int
)
