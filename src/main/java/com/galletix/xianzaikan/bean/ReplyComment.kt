/*
 * Immutable data class for one reply comment: its text, author, the user replied to, parent and
 * information ids, and counts.
 */
package com.galletix.xianzaikan.bean

data class ReplyComment(
    val content: String,
    val createTimeDesc: String,
    val headImgUrl: String,
    val id: Int,
    val informationId: Int,
    val parentId: Int,
    val reply: Int,
    val replyNum: Int,
    val replyUserId: Int,
    val replyUserName: String,
    val userId: Int,
    val userNick: String,
    val zanNumber: Int,
    val zanNumberFlag: Int
)
