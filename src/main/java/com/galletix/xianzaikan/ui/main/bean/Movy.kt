/*
 * Holds one movie's details as an immutable data class: credits, descriptions, poster and trailer
 * lists with separate counts, a string score, Int price and purchase flag, and a BigDecimal watch
 * progress.
 */
package com.galletix.xianzaikan.ui.main.bean

import com.galletix.xianzaikan.ui.image.bean.Poster
import java.math.BigDecimal

/**
 * The counts are separate fields, so nothing here keeps posterCount equal to posters.size or
 * trailersCount equal to trailers.size.
 */
data class Movy(
    val actors: String,
    val director: String,
    val filmLength: Int,
    val filmPrice: Int,
    val isPurchase: Int,
    val movieDescription: String,
    val shortDescription: String,
    val movieId: Int,
    val movieName: String,
    val movieType: String,
    val movieUrl: String,
    val posterCount: Int,
    val posterUrl: String,
    val posters: List<Poster>,
    val score: String,
    val trailers: List<Trailer>,
    val trailersCount: Int,
    val watchProgress: BigDecimal
)
