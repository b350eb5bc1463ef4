/*
 * Wraps one OrderData with a response code and an untyped message.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

data class OrderDetailBean(
    val data: OrderData,
    val code: Int,
    val msg: Any
)
