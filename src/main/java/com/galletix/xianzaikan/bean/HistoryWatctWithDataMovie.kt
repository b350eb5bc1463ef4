/*
 * Mutable movie id, name and poster string for one history entry.
 */
package com.galletix.xianzaikan.bean

data class HistoryWatctWithDataMovie(
		var movieId: Long,
		var movieName: String,
		var moviePoster: String
)
