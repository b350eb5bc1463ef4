/*
 * Carries three unread counters plus a mutable ArrayList of message entries.
 */
package com.galletix.xianzaikan.bean

data class NotificationMessageData(
    val commentReplyUnreadCount: Int,
    val getZanUnreadCount: Int,
    val messageResponseLists: ArrayList<MessageResponseLists>,
    val newFollowUnreadCount: Int
)
