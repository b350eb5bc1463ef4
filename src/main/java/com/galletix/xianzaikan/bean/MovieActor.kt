package com.galletix.xianzaikan.bean

/**
 * A person of a movie's cast: type 1 director, 2 screenwriter, otherwise actor.
 */
data class MovieActor(
    val type: Int,
    val tagName: String,
    val tagImage: String
)
