/*
 * Pairs a MovieDiscussShareData payload with an Int code and a msg of any type.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussShareBean(
    val data: MovieDiscussShareData,
    val code: Int,
    val msg: Any
)
