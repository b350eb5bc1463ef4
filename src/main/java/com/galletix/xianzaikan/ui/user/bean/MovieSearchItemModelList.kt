/*
 * One movie in a search result list, with id, name, poster and tag fields.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MovieSearchItemModelList(
    val movieId: Int,
    val movieName: String,
    val moviePoster: String,
    val exclusiveBroadcast: Int,
    val soleTagIdStr: String
)
