package com.galletix.xianzaikan.bean

/**
 * Every field is a non-null String without a default, so all four must be supplied.
 */
data class VideoShareData(
    val shareUrl: String,//分享连接
    val title: String,//标题
    val describe: String,//描述
    val logoUrl: String//图标
)
