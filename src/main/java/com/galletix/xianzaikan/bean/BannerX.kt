/*
 * Immutable banner record; only coverImage is required, and every other field defaults to an empty
 * string or zero.
 */
package com.galletix.xianzaikan.bean

data class BannerX(
    val coverImage: String,
    val h5Link: String = "",
    val id: Int = 0,
    val subtitle: String = "",
    val targetId: Int = 0,
    val targetType: Int = 0,
    val title: String = "",
    val screenHallUrl: String = "",//轮播投屏
    val tvId: String = "",//轮播投屏
    val topic: String = "",
)
