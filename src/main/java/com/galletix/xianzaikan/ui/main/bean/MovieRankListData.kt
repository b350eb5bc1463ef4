/*
 * Response envelope that pairs a numeric code and an untyped msg with MovieRankData.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieRankListData(
    val code: Int,
    val data: MovieRankData,
    val msg: Any
)
