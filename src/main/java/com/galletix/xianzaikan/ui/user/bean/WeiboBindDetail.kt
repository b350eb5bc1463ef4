package com.galletix.xianzaikan.ui.user.bean

/**
 * 用户微博绑定信息
 */
data class WeiboBindDetail(
    val bandStatus: Boolean,

    val nick: String
) {


}
