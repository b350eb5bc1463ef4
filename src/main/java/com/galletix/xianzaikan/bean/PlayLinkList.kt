/*
 * Immutable record pairing a movieId with one source's name, image and playLink.
 */
package com.galletix.xianzaikan.bean

data class PlayLinkList(
    val id: Int,
    val movieId: String,
    val sourceName: String,
    val sourceImg: String,
    val playLink: String
)
