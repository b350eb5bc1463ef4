/*
 * Pairs created-order data with a numeric response code and a message string.
 */
package com.galletix.xianzaikan.bean

data class RechargeCreateOrderBean(
    val data: RechargeCreateOrderData,
    val code: Int,
    val msg: String
)
