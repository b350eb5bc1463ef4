/*
 * Wraps a list of Data items together with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class ScoreTypeListBean(
    val code: Int,
    val data: List<Data>,
    val msg: Any
)
