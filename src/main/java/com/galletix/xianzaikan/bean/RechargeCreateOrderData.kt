/*
 * Holds a created recharge order's ids, its integer amount and its recharge name.
 */
package com.galletix.xianzaikan.bean

data class RechargeCreateOrderData(
    val rechargeId: Int,
    val orderAmount: Int,
    val rechargeName: String,
    val orderId: Int
)
