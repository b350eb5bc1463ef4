/*
 * Response envelope that wraps notification setting data with a status code and message.
 */
package com.galletix.xianzaikan.bean

data class NotificationSettingBean(
    val code: Int,
    val `data`: NotificationSettingData,
    val msg: String
)
