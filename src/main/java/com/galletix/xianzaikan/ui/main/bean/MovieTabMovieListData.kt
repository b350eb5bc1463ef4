/*
 * Describes one movie in a tab: its id, name, two posters, viewer count and details, with star and
 * time kept as strings and exclusive broadcast as an int.
 */
package com.galletix.xianzaikan.ui.main.bean

import java.io.Serializable

data class MovieTabMovieListData(
    val movieId: Int,
    val movieName: String,
    val moviePoster: String,
    val movieNewPoster: String,
    val watchUserCount: Int,
    val star: String,
    val country: String,
    val language: String,
    val time: String,
    val exclusiveBroadcast: Int,
    val soleTagIdStr: String
) : Serializable
