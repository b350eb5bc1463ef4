package com.galletix.xianzaikan.ui.user.bean

/**
 * 用户微信绑定信息
 */
data class WeixinBindDetail(
    val bandStatus: Boolean,

    val nick: String
) {


}
