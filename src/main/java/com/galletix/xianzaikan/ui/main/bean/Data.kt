/*
 * Holds one movie's details as an immutable value: cast, pricing, purchase flag, posters and
 * trailers with their counts, and viewing progress.
 */
package com.galletix.xianzaikan.ui.main.bean

import com.galletix.xianzaikan.ui.image.bean.Poster

/**
 * movieUrl and orderId are typed Any, so readers must check or cast them before use; generated
 * equality compares every field, lists included.
 */
data class Data(
    val actors: String,
    val director: String,
    val filmLength: Int,
    val filmPrice: Int,
    val isPurchase: Int,
    val movieDescription: String,
    val movieId: Int,
    val movieName: String,
    val movieType: String,
    val movieUrl: Any,
    val orderId: Any,
    val posterCount: Int,
    val posterUrl: String,
    val posters: List<Poster>,
    val roomId: Int,
    val score: String,
    val shortDescription: String,
    val trailers: List<TrailerBean>,
    val trailersCount: Int,
    val userType: Int,
    val watchProgress: Double,
    val watchSeconds: Int,
    val moviePoster:String
)
