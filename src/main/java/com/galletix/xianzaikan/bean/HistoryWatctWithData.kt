/*
 * A single history entry pairing a user with a movie and a time string.
 */
package com.galletix.xianzaikan.bean

data class HistoryWatctWithData(
		var user: HistoryWatctWithDataUser,
		var movie: HistoryWatctWithDataMovie,
		var time: String
)
