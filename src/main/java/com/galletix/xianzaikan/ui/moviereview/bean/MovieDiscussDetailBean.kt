/*
 * Wraps one discussion's detail payload with an integer code and an untyped message.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussDetailBean(
        val `data`: MovieDiscussDetailData,
        val code: Int,
        val msg: Any
)
