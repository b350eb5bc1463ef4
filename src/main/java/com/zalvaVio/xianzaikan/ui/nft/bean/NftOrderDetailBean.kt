/*
 * Wraps an order-detail response as a code, a msg and an NftOrderDetailData payload.
 */
package com.zalvaVio.xianzaikan.ui.nft.bean

data class NftOrderDetailBean(
    val code: Int,
    val `data`: NftOrderDetailData,
    val msg: String
)
