package com.galletix.xianzaikan.bean

/**
 * A movie on the user's film list; status 2 means it is off the shelves.
 */
data class MinePianDanItemData(
    val movieId: Int,
    val movieName: String,
    val movieTypes: String,
    val country: String,
    val shortDesc: String,
    val moviePoster: String,
    val status: Int
)
