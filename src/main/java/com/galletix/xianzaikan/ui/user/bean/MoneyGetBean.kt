/*
 * Wraps a MoneyGetData payload with a numeric code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MoneyGetBean(
    val data: MoneyGetData,
    val code: Int,
    val msg: Any
)
