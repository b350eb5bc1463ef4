/*
 * A lighter ranked-movie record than MovieRankItemModel, with a shortDesc instead of type, tags
 * and rating.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieRankListItem(
    val movieId: Int,
    val movieName: String,
    val moviePoster: String,
    val rankSort: Int,
    val watchUserCount: Int,
    val shortDesc: String
)
