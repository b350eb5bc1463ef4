/*
 * Pairs a numeric code and message with one NftGiveRecorderData page as payload.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftGiveRecorderBean(
    val code: Int,
    val `data`: NftGiveRecorderData,
    val msg: String
)
