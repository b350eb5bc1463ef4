package com.galletix.xianzaikan.ui.main.bean

/*
  * 专辑详情实体类
  */
data class AlbumDetailBean(
    val code: Int,
    val data: AlbumDetailData,
    val msg: Any
)
