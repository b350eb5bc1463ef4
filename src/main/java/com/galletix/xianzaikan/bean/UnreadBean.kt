package com.galletix.xianzaikan.bean

/**
 * How many notifications the user has not read yet.
 */
data class UnreadBean(
    val code: Int,
    val msg: String,
    val data: UnreadData
) {
    data class UnreadData(val unreadCount: Int)
}
