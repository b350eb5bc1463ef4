/*
 * Holds an event's tips type, image URL, H5 page URL and start value.
 */
package com.galletix.xianzaikan.ui.main.bean

data class FestiValData(
    val tipsType: Int,
    val imageUrl: String,
    val h5Url: String,
    val activityStart: Int
)
