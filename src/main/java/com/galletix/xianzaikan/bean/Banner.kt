/*
 * Keeps bannerList and smallBannerList as two separate BannerX lists, both declared non-null.
 */
package com.galletix.xianzaikan.bean

data class Banner(
    val bannerList: List<BannerX>,
    val smallBannerList: List<BannerX>
)
