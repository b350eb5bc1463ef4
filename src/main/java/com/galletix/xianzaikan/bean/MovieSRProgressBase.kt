package com.galletix.xianzaikan.bean

//操作影片进度
data class MovieSRProgressBase(
    val code: Int,
    val data: MovieSRProgressData,
    val msg: String
)
