package com.galletix.xianzaikan.ui.main.bean

//整个活动相关
data class FestiValBean(
    val data: FestiValData,
    val code: Int,
    val msg: Any
)
