/*
 * One order row, where watchProgress is a Long and both time fields are kept as String.
 */
package com.galletix.xianzaikan.bean

data class ChannelOrderData(
    val movieName: String,
    val createTime: String,
    val expirationTime: String,
    val orderId: Int,
    val movieId: Int,
    val moviePosterUrl: String,
    val watchProgress: Long
)
