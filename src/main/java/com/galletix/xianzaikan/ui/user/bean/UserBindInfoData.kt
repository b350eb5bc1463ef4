/*
 * Groups a user's mobile and userId with QQ, Weibo and Weixin bind details.
 */
package com.galletix.xianzaikan.ui.user.bean

data class UserBindInfoData(
    val mobile: String,
    val qqBindDetail: QqBindDetail,
    val userId: Int,
    val weiboBindDetail: WeiboBindDetail,
    val weixinBindDetail: WeixinBindDetail
)
