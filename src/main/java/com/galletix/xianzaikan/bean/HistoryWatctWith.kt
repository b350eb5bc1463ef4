/*
 * One page of watch-with entries, with page index, size, total count and a next-page flag.
 */
package com.galletix.xianzaikan.bean

data class HistoryWatctWith(
		val hasNexPage: Boolean,
		val pageIndex: Int,
		val pageSize: Int,
		val totalCount: Int,
		val roomWatchWiths: List<HistoryWatctWithData>
)
