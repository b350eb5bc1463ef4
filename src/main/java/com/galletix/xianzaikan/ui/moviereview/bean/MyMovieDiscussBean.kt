/*
 * Wraps a page of review data with a numeric code and msg, which is typed Any and so accepts any
 * value.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MyMovieDiscussBean(
    val data: MyMovieDiscussData,
    val code: Int,
    val msg: Any
)
