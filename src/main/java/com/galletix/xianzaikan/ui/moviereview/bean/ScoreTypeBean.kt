/*
 * Wraps a DiscussInfoData payload together with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class ScoreTypeBean(
    val data: DiscussInfoData,
    val code: Int,
    val msg: Any
)
