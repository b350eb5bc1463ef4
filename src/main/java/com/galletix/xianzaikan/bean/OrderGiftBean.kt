/*
 * Pairs an OrderGiftData payload with an integer code and a msg of any type.
 */
package com.galletix.xianzaikan.bean

data class OrderGiftBean(
        val data: OrderGiftData,
        val code: Int,
        val msg: Any
)
