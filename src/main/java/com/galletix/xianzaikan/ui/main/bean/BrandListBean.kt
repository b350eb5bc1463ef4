package com.galletix.xianzaikan.ui.main.bean

//品牌影单列表
data class BrandListBean(
    val code: Int, // 0
    val `data`: BrandModel,
    val msg: String // 请求成功
)
