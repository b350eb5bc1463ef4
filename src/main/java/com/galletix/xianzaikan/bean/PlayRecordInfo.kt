package com.galletix.xianzaikan.bean

/**
 * @Description  播放记录json解析数据实体对象
 */
data class PlayRecordInfo(
    val movieId: Int,
    val movieImageUrl: String,
    val movieName: String,
    val trailer: Boolean,
    val watchProgress: Int
)
