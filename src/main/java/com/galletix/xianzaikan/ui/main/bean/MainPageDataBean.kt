package com.galletix.xianzaikan.ui.main.bean

//首页数据

data class MainPageDataBean(
    val code: Int,
    val msg: String,
    val data: List<MainPageDataItem>
)
