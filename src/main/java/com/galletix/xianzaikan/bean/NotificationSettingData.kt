/*
 * Holds four notification settings, each stored as a String rather than a Boolean.
 */
package com.galletix.xianzaikan.bean

data class NotificationSettingData(
    val COMMENT_REPLY_MESSAGE: String,
    val FOLLOW_DYNAMIC_MESSAGE: String,
    val NEW_FOLLOW_MESSAGE: String,
    val ZAN_MESSAGE: String
)
