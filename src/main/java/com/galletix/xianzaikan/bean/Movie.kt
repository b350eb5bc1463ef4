package com.galletix.xianzaikan.bean

/**
 * A movie on a billboard; the home ranks show its name.
 */
data class Movie(
    val movieName: String = ""
)
