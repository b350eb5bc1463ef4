/*
 * Pairs a MovieDiscussSave payload with an Int code and a msg of any type.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussSaveBean(
    val data: MovieDiscussSave,
    val code: Int,
    val msg: Any
)
