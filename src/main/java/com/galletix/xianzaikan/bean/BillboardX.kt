/*
 * Immutable data class pairing a named, id-tagged image string with an ArrayList of Movie entries.
 */
package com.galletix.xianzaikan.bean

data class BillboardX(
    val billboardName: String,
    val id: Int,
    val image: String,
    val movieList: ArrayList<Movie>
)
