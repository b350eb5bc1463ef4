/*
 * Describes a room with its movie, owner, status, type and desc, keeping watchingCount and
 * appointmentCount as Long values.
 */
package com.galletix.xianzaikan.bean

data class TklInfoDataMovieRoom(
    val roomId: String,
    val roomType: Int,
    val movieInfo: TklInfoDataMovieRoomInfo,
    val watchingCount: Long,
    val appointmentCount: Long,
    val roomStatus: Int,
    val owner: TklInfoDataOwnerUser,
    val desc: String
)
