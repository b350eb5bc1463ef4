/*
 * Holds one movie entry; its equals, hashCode and copy use all thirteen constructor properties.
 */
package com.galletix.xianzaikan.ui.main.bean

/**
 * movieTypes is typed Any, so readers must check its runtime type before use.
 */
data class MovieSelectedItemModelMore(
    val movieId: Int,
    val movieLength: Int,
    val movieName: String,
    val moviePoster: String,
    val movieShortDescripton: String,
    val movieTypes:  Any,
    val star: Float,
    val exclusiveBroadcast: Int,
    var select:Boolean,
    var country: String,
    var time: String,
    var isPurchase: Int,
    var marketTag: String
)
