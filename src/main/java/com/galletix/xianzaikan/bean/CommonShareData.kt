package com.galletix.xianzaikan.bean

/**
 * 分享中数据需要参数 1.跳转地址，2.标题名，3.描述内容 4logo地址
 */
data class CommonShareData(
    val shareUrl: String,
    val title: String,
    val describe: String,
    val logoUrl: String,
    val openInstall: String
)
