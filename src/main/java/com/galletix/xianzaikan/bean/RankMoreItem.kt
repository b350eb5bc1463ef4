/*
 * Describes one ranking entry: its name, id, sort value, and parallel lists of movie names and
 * poster URLs.
 */
package com.galletix.xianzaikan.bean

data class  RankMoreItem(
    val billboardName: String,
    val id: Int,
    val movieNameSortList: MutableList<String>,
    val moviePosterUrlList: MutableList<String>,
    val sort: Int
)
