/*
 * Wraps ActivityInfoData with an integer code and a text message.
 */
package com.galletix.xianzaikan.ui.user.bean

data class ActivityInfoBean(
    val code: Int,
    val msg: String,
    val data: ActivityInfoData
)
