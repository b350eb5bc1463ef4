/*
 * Holds one order's details as an immutable value with no logic of its own.
 */
package com.zalvaVio.xianzaikan.ui.nft.bean

/**
 * Order status, pay status and pay platform each pair an Int code with a String label; the actual
 * amount is a String while orderAmount is an Int.
 */
data class NftOrderDetailData(
    val coverImg: String,
    val createTime: Long,
    val goodsId: Int,
    val goodsName: String,
    val goodsNumber: Int,
    val goodsUnitPrice: Int,
    val mobile: String,
    val orderActuralAmount: String,
    val orderAmount: Int,
    val orderId: Int,
    val orderNo: String,
    val orderPlatform: Int,
    val orderStatus: Int,
    val orderStatusStr: String,
    val payPlatform: Int,
    val payPlatformStr: String,
    val payStatus: Int,
    val payStatusStr: String,
    val payTime: Long,
    val updateTime: Long,
    val userId: Int,
    val orderTimeOut: Long
)
