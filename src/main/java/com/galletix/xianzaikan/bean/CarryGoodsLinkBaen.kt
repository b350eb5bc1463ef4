/*
 * Data class wrapping one CarryGoodsLink payload with an integer code and a msg typed Any.
 */
package com.galletix.xianzaikan.bean

data class CarryGoodsLinkBaen(
    val `data`: CarryGoodsLink,
    val code: Int,
    val msg: Any
)
