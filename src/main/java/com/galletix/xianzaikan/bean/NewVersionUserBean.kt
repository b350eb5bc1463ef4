package com.galletix.xianzaikan.bean

//新版本用户列表
data class NewVersionUserBean(

    val code: Int,
    val `data`: NewVersionUserData,
    val msg: String
)
