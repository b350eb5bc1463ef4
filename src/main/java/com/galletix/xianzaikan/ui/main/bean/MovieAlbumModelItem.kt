/*
 * Immutable data class holding one album movie: its id, poster images, credits, length, tag string
 * and screening-hall details, with generated equals, hashCode and copy.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieAlbumModelItem(

    val movieId: Int,
    val movieName: String,
    val moviePoster: String,
    val moviePosterGif: String,
    val movieLength: Int,
    val movieTypes: String,
    val director: String,
    val movieDescription: String,
    val star: String,
    val language: String,
    val exclusiveBroadcast: Int,
    val soleTagIdStr: String,
    val isShowMore: String,
    val movieUsefulness: Int,
    val screenHallId: Int,
    val screenHallUrl: String,
    val hallType: Int
)
