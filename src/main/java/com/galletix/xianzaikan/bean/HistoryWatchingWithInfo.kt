/*
 * Response envelope holding one HistoryWatctWith page, a status code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class HistoryWatchingWithInfo(
		val data: HistoryWatctWith,
		val code: Int,
		val msg: Any
)
