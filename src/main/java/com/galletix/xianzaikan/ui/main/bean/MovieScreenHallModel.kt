/*
 * Groups a titled hall section with its URLs and the MovieScreenHallList entries it shows.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieScreenHallModel(
	val titleName: String,
	val titleDesc: String,
	val isShowMore: String,
	val screenHallUrl: String,
	val moreScreenHallUrl: String,
	val movieScreenHallId: Int,
	val movieScreenHallList: List<MovieScreenHallList>
)
