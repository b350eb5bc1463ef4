/*
 * Holds one movie entry in a screening-hall listing, as an element of MovieScreenHallModel's list.
 */
package com.galletix.xianzaikan.ui.main.bean

/**
 * Every property is non-null with no default, and generated equality compares all fourteen.
 */
data class MovieScreenHallList(
	val movieId: Int,
	val movieName: String,
	val moviePoster: String,
	val director: String,
	val movieDescription: String,
	val exclusiveBroadcast: Int,
	val soleTagIdStr: String,
	val showStatus: Int,
	val dateStr: String,
	val leftTagName: String,
	val rightTagName: String,
	val movieScreeningHallId: Int,
	val screenHallUrl: String,
	val movieUsefulness: Int
)
