/*
 * Value holder for one room: ids, status codes, owner, movie, text fields, member list and an
 * integer dialog flag.
 */
package com.galletix.xianzaikan.bean

data class EffectiveRoomInfoData(
    val roomId: Int,
    val roomType: Int,
    val owner: EffectiveRoomUser,
    val roomStatus: Int,
    val message: String,
    val movieInfo: EffectiveRoomInfoMovieInfo,
    val desc: String,
    val userList:List<EffectiveRoomInfoDataUserInfo>,
    val showDialog:Int
)
