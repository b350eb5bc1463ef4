/*
 * Keeps a movie's id and name plus two separate poster strings, posterUrl and moviePoster.
 */
package com.galletix.xianzaikan.bean

data class TklInfoDataMovieRoomInfo(
    val movieId: String,
    val movieName: String,
    val posterUrl: String,
    val moviePoster: String
)
