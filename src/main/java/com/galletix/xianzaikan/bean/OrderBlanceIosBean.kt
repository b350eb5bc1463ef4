/*
 * Pairs an OrderBlanceData payload with an integer code and a msg of any type.
 */
package com.galletix.xianzaikan.bean

data class OrderBlanceIosBean(
        val data: OrderBlanceData,
        val code: Int,
        val msg: Any
)
