/*
 * Holds one order as immutable values, linking its number, status and payment with the movie,
 * trailer and watch progress; its times are kept as unparsed strings.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

data class OrderData(
    val createTime: String,
    val movieId: Int,
    val movieName: String,
    val moviePosterUrl: String,
    val movieUrl: String,
    val orderId: Int,
    val orderStatus: String,
    val orderNo: String,
    val payAmount: Int,
    val payType: String,
    val playTrailer: Boolean,
    val trailerId: Int,
    val trailerUrl: String,
    val watchProgress: Int,
    val expirationTime: String
)
