/*
 * Marked Serializable, wrapping a RoomInfo with code and msg fields.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class RoomInfoData(
    val code: Int,
    val data: RoomInfo,
    val msg: String
) : Serializable
