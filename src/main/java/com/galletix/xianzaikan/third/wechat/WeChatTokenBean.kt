/*
 * Token reply parsed by Gson, which WeChatHandler stores and checks for access_token and unionid.
 */
package com.galletix.xianzaikan.third.wechat

data class WeChatTokenBean(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
