/*
 * Pairs a list of BannerData entries with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class BannerListBean(
    val data: List<BannerData>,
    val code: Int,
    val msg: Any
)
