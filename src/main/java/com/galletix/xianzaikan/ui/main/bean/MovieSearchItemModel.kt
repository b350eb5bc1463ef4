/*
 * Holds one movie search result; unlike MovieScreenHallList, movieUsefulness is a String here and
 * score a Double.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieSearchItemModel(
	val movieDescription: String,
	val movieId: Int,
	val movieLength: Int,
	val movieName: String,
	val moviePoster: String,
	val movieTypes: String,
	val score: Double,
	val exclusiveBroadcast: Int,
	val movieUsefulness: String,
	val movieScreenHallId: Int,
	val screenHallUrl: String
)
