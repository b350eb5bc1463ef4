package com.galletix.xianzaikan.ui.main.bean

/**
 * Only appointmentStatus is mutable; changing it also changes this item's equals and hashCode.
 */
data class MovieRoomModelList (
    val roomId: Int, //房间ID
    val roomType: Int, //房间类型
    var appointmentStatus: Int, //预约状态
    val roomStatus: Int, //房间状态
    val movieInfo: MovieRoomModelMovieInfo, //电影信息
    val watchingCount: String, //观看人数
    val watchingCountStr: String, //观看人数描述
    val appointmentCountStr: String, //预约人数描述
    val openTime: Long,
    val title: String
)
