/*
 * Holds one movie order: ids, code, integer prices, expiry time, movie URL and a mutable list of
 * pay channels.
 */
package com.galletix.xianzaikan.ui.user.bean

data class Data(
    val code: String,
    val detailId: Int,
    val expirationTime: Long,
    val filmPrice: Int,//支付金额
    val movieId: Int,
    val movieName: String,
    val moviePayChannels: MutableList<MoviePayChannel>,
    val movieUrl: String,
    val orderId: Int,
    val profitAmount: Int//优惠价格
)
