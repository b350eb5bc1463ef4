/*
 * Holds one hot movie's display details, such as its name, posters, rating, director and country.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieHotModel(
    var isFirst: Boolean,
    val movieDescription: String,
    val movieId: Int,
    val movieLength: Int,
    val movieName: String,
    val moviePoster: String,
    val moviePosterGif: String,
    val movieTypes: String,
    val star: Double,
    val director: String,
    val country: String,
    val time: String,
    val soleTagIdStr: String,
    val exclusiveBroadcast: Int
)
