package com.galletix.xianzaikan.bean

/**
 * The movie of a new watch-together room: isPurchase 0 means unpaid; discountType 1 or 2 offers it at
 * discountPrice instead of filmPrice.
 */
data class AppointmentMovieInfoData(
    val movieId: Int,
    val movieName: String,
    val discountType: Int,
    val discountPrice: Int,
    val filmPrice: Int,
    val isPurchase: Int
)
