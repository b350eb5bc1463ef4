/*
 * Wraps one Data order with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class DiscountCodeBean(
    val code: Int,
    val data: Data,
    val msg: Any
)
