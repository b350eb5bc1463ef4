/*
 * Wraps a MoneyReqData payload with a numeric code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MoneyReqBean(
    val data: MoneyReqData,
    val code: Int,
    val msg: Any
)
