/*
 * Holds one movie's listing fields, including both moviePoster and moviePosterGif, as an immutable
 * value.
 */
package com.galletix.xianzaikan.ui.main.bean

/**
 * All properties are non-null, so every field must be given at construction.
 */
data class MovieScoreRankModelList(
    val movieId: Int,
    val movieName: String,
    val moviePoster: String,
    val moviePosterGif: String,
    val movieTypes: String,
    val director: String,
    val movieDescription: String,
    val star: String,
    val country: String,
    val exclusiveBroadcast: Int,
    val soleTagIdStr: String
)
