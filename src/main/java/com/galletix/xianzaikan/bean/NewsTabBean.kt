package com.galletix.xianzaikan.bean

//公告数据返回
data class NewsTabBean(

    val code: Int,
    val data: ArrayList<NewsTabData>,
    val msg: String
)
