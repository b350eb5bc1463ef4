/*
 * Pairs an integer code and message with a mutable ArrayList of BannerX items.
 */
package com.galletix.xianzaikan.ui.nft.bean

import com.galletix.xianzaikan.bean.BannerX

data class NftBannerBean(
    val code: Int,
    val msg: String,
    val data: ArrayList<BannerX>
)
