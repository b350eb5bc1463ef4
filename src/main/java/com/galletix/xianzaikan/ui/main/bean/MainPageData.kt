package com.galletix.xianzaikan.ui.main.bean

//首页状态数据
data class MainPageData(
    val code: Int,
    val data: MainData,
    val msg: String
)
