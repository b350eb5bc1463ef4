/*
 * Holds one ranked movie entry with its rating; only type is a var, so it can change after
 * construction.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieRankItemModel(
    val movieId: Int,
    val movieName: String,
    val moviePoster: String,
    val rankSort: Int,
    val watchUserCount: Int,
    var type: Int,
    val exclusiveBroadcast: Int,
    val soleTagIdStr: String,
    val star: Float //评分
)
