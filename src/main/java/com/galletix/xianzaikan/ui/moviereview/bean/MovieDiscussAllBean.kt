/*
 * Wraps a discussion-list payload with an integer code and an untyped message.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussAllBean(
        val `data`: MovieDiscussAllData,
        val code: Int,
        val msg: Any
)
