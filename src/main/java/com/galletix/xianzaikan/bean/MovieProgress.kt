/*
 * Records one movie's id, name, poster and watch progress; every field is var, so instances are
 * edited in place.
 */
package com.galletix.xianzaikan.bean

data class MovieProgress(
    var movieId: Int,
    var movieName: String,
    var moviePoster: String,
    var watchProgress: Int,
)
