/*
 * Wraps a ranking detail payload together with a numeric response code and a message string.
 */
package com.galletix.xianzaikan.bean

data class RankMovieDetailBean(
    val code: Int,
    val data: RankMovieDetailData,
    val msg: String
)
