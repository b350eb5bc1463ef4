/*
 * Pairs a numeric id with a title, one entry of News.newsList.
 */
package com.galletix.xianzaikan.bean

data class NewsList(
    val id: Int,
    val title: String
)
