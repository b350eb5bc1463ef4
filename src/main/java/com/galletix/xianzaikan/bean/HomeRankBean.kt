/*
 * Response envelope carrying a status code, a HomeRankData payload and a message string.
 */
package com.galletix.xianzaikan.bean

data class HomeRankBean(
		val code: Int,
		val data: HomeRankData,
		val msg: String
)
