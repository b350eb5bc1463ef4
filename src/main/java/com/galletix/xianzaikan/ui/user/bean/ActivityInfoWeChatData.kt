/*
 * Carries the same four share strings as AboutShareData, nested inside ActivityInfoData.
 */
package com.galletix.xianzaikan.ui.user.bean

data class ActivityInfoWeChatData(
    val shareUrl: String,
    val title: String,
    val describe: String,
    val logoUrl: String
)
