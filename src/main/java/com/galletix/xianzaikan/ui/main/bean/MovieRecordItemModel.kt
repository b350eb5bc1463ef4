package com.galletix.xianzaikan.ui.main.bean

// 观看记录栏目实体类
data class MovieRecordItemModel(
    val movieId: Int, // 电影ID
    val movieName: String, // 电影名称
    val moviePoster: String, // 电影海报
    val watchProgress: Double, // 观看进度
    val watchSeconds: Long // 观看秒数
)
