package com.galletix.xianzaikan.bean

/**
 * 分享请求数据类
 */
data class WeChatShare(
        val describe: String,
        val logoUrl: String,
        val openInstall: String,
        val shareUrl: String,
        val title: String
)
