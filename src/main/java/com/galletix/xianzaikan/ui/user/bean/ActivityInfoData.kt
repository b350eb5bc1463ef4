/*
 * Groups an ad title and link, an integer sharePage and nested WeChat share fields.
 */
package com.galletix.xianzaikan.ui.user.bean

data class ActivityInfoData(
    val adTitle: String,
    val adUrl: String,
    val sharePage: Int,
    val weChatShare: ActivityInfoWeChatData
)
