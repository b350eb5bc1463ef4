package com.galletix.xianzaikan.bean

/**
 * What is being cast now: a room (type 1, roomId) or a movie (movieId); empty when nothing is.
 */
class LeBoStatusBean {
    var type: Int = 0
    var roomId: String? = null
    var movieId: String? = null
}
