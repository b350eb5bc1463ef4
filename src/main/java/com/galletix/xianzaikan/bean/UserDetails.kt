/*
 * Holds one user's profile, favourite actors and directors, and play records as a single value;
 * favourite movie types stay untyped.
 */
package com.galletix.xianzaikan.bean

data class UserDetails(
    val age: Int,
    val favouriteActor: List<FavouriteActor>,
    val favouriteDirector: List<FavouriteDirector>,
    val favouriteMovieType: List<Any>,
    val gender: Int,
    val imToken: String,
    val nick: String,
    val playRecords: List<PlayRecordInfo>,
    val profit: Int,
    val userHeadImage: String
)
