/*
 * Holds one filmmaker record as an id, an image string, an original name and a position name.
 */
package com.galletix.xianzaikan.bean

data class SocialFilmmakerManage(
    val id: Int,
    val img: String,
    val originalName: String,
    val positionName: String
)
