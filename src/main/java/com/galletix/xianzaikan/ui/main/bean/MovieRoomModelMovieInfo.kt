/*
 * Holds one movie's descriptive fields as an immutable value with generated equality, copy and
 * string methods.
 */
package com.galletix.xianzaikan.ui.main.bean

/**
 * Every property is non-null, so each value must be supplied at construction; the two scores are
 * Double values.
 */
data class MovieRoomModelMovieInfo(
    val movieId: Int,
    val movieName: String,
    val posterUrl: String,
    val movieTypes: String,
    val star: String,
    val country: String,
    val director: String,
    val exclusiveBroadcast: Int,
    val soleTagIdStr: String,
    val actors: String,
    val doubanScore: Double,
    val imdbScore: Double,
    val shortDesc: String,
    val moviePoster: String
)
