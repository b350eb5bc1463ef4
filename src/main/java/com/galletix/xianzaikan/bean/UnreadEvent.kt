package com.galletix.xianzaikan.bean

/**
 * The total of unread chat messages changed.
 */
data class UnreadEvent(val totalUnread: Int)
