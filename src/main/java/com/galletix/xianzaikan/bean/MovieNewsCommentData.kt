/*
 * Carries one page of comments with paging counters, plus a single comment and its reply list.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class MovieNewsCommentData(
    val commentCount: Int,
    val commentList: ArrayList<MainComment>,
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val comment: Comment,
    val replyCommentList: ArrayList<Comment>

):Serializable
