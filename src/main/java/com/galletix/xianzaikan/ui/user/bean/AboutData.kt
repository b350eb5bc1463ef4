/*
 * Holds contact channels, description and cooperation text, a logo URL and nested AboutShareData.
 * All of these fields are non-null.
 */
package com.galletix.xianzaikan.ui.user.bean

data class AboutData(
    val contactPhone: String,
    val description: String,
    val businessCooperation: String,
    val copyrightCooperation: String,
    val phone: String,
    val email: String,
    val weixin: String,
    val weixinPublic: String,
    val logoUrl: String,
    val weChatShare: AboutShareData
)
