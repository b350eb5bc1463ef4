/*
 * A playlist entry that is Serializable and has all fields mutable, so whole entries can go
 * through Java serialization.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class Playlist(var movieId: Int, var movieName: String, var moviePoster: String, var movieShortDescripton: String, var movieLength: Int, var movieTypes: String, var status: Int, var marketTag: String, var sort: Int, var playFlag: Int) : Serializable
