/*
 * Wraps one page of review replies with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussReplyBean(
    val data: MovieDiscussReplyData,
    val code: Int,
    val msg: Any
)
