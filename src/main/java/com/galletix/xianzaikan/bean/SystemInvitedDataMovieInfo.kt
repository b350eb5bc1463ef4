/*
 * Holds the room id and its playing movie's id and name for SystemInvitedData.movieRoom.
 */
package com.galletix.xianzaikan.bean

data class SystemInvitedDataMovieInfo(
    var roomId: String,
    var movieId: Long,
    var movieName: String
)
