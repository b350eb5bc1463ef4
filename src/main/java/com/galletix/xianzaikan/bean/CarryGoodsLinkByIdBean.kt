/*
 * Pairs a CarryGoodsLinkById payload with an Int code and a msg typed Any.
 */
package com.galletix.xianzaikan.bean

data class CarryGoodsLinkByIdBean(
    val data: CarryGoodsLinkById,
    val code: Int,
    val msg: Any
)
