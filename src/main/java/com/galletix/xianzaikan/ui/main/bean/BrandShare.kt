/*
 * Immutable holder for share details: page and image URLs, a list of poster URLs, a nickname and a
 * title.
 */
package com.galletix.xianzaikan.ui.main.bean

data class BrandShare(
        val h5Url: String,
        val headImgUrl: String,
        val moviePosterList: List<String>,
        val nick: String,
        val openInstall: String,
        val roomImageSmallUrl: String,
        val roomImageUrl: String,
        val title: String
)
