/*
 * Wraps an owner response as a code, a msg and an NftOwnerData payload.
 */
package com.zalvaVio.xianzaikan.ui.nft.bean

data class NftOwnerBean(
    val code: Int,
    val `data`: NftOwnerData,
    val msg: String
)
