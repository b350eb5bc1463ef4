/*
 * User-info reply parsed by Gson, where nickname is a var so WeChatHandler can replace it with a
 * re-decoded copy.
 */
package com.galletix.xianzaikan.third.wechat

data class WeChatUserBean(
    val city: String,
    val country: String,
    val headimgurl: String,
    var nickname: String,
    val openid: String,
    val privilege: List<String>,
    val province: String,
    val sex: Int,
    val unionid: String
)
