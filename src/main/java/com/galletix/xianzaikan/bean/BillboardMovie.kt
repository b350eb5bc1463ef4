/*
 * Holds one billboard movie's names, tags, scores, lengths and poster URLs; every field is
 * required because none has a default.
 */
package com.galletix.xianzaikan.bean

/**
 * isCollection is the only var; changing it also changes equals and hashCode.
 */
data class BillboardMovie(
    val actorTags: String,
    val billboardManageMovieId: Int,
    val country: String,
    val description: String,
    val directorTags: String,
    val doubanScore: Double,
    val imdbScore: Double,
    var isCollection: Int,
    val language: String,
    val movieId: Int,
    val movieLength: Int,
    val movieName: String,
    val movieType: String,
    val outSideMovieType: Int,
    val posterUrl: String,
    val movieCoverPoster: String,
    val shortDesc: String,
    val star: Double,
    val time: String,
    val length: String
)
