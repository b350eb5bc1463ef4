/*
 * Groups one Comment with its replies, which sit in a mutable ArrayList.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class MainComment(
    val comment: Comment,
    val replyCommentList: ArrayList<Comment>
) : Serializable
