/*
 * Groups a title and image with a mutable ArrayList of NewsList entries.
 */
package com.galletix.xianzaikan.bean

data class News(
    val title: String,
    val image: String,
    val newsList: ArrayList<NewsList>
)
