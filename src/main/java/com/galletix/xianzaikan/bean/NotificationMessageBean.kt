/*
 * Response envelope that pairs a numeric code and a message with notification data.
 */
package com.galletix.xianzaikan.bean

data class NotificationMessageBean(
    val code: Int,
    val `data`: NotificationMessageData,
    val msg: String
)
