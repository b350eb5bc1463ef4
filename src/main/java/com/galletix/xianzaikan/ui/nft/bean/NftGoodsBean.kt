/*
 * Pairs a numeric code and message with an NftGoodsData payload as immutable data.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftGoodsBean(
    val code: Int,
    val `data`: NftGoodsData,
    val msg: String
)
