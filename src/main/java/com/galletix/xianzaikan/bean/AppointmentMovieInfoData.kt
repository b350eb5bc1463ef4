package com.galletix.xianzaikan.bean

/**
 * The movie of a new watch-together room: discountType 1 or 2 offers it at discountPrice.
 */
data class AppointmentMovieInfoData(
    val movieId: Int,
    val movieName: String,
    val discountType: Int,
    val discountPrice: Int
)
