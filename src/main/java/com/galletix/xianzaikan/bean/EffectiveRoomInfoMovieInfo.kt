/*
 * Holds a movie's name plus two separate string fields for poster images.
 */
package com.galletix.xianzaikan.bean

data class EffectiveRoomInfoMovieInfo(
    val posterUrl: String,
    val moviePoster: String,
    val movieName: String
)
