/*
 * Immutable value holder pairing a goods id and count with an order's amount and id.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class Data(
    val goodsId: Int,
    val goodsNumber: Int,
    val orderAmount: Int,
    val orderId: Int
)
