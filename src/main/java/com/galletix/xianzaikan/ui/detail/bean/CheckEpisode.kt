/*
 * Holds four integers; only select can change after construction.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class CheckEpisode(
    val check: Int,
    val movieId: Int,
    val num: Int,
    var select: Int
)
