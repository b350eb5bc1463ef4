/*
 * Data class pairing an integer manyCarryLinkRate with an ArrayList of CarryGoodsLinkItem entries.
 */
package com.galletix.xianzaikan.bean

data class CarryGoodsLink(
    val manyCarryLinkRate: Int,
    val linksList: ArrayList<CarryGoodsLinkItem>
)
