package com.galletix.xianzaikan.bean

//有效的房间信息
data class EffectiveRoomInfo(
    val data: EffectiveRoomInfoData,
    val code: Int,
    val msg: Any
)
