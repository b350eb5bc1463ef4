/*
 * Mutable user id, nick and head image URL for one history entry.
 */
package com.galletix.xianzaikan.bean

data class HistoryWatctWithDataUser(
		var userId: Long,
		var nick: String,
		var headImgUrl: String
)
