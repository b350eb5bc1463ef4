/*
 * One order record combining goods details, unit price, amounts, status text, pay status and user
 * id; orderActuralAmount is a String while orderAmount is an Int.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class Item(
    val coverImg: String,
    val goodsId: Int,
    val goodsName: String,
    val goodsNumber: Int,
    val goodsUnitPrice: Int,
    val orderActuralAmount: String,
    val orderAmount: Int,
    val orderId: Int,
    val orderStatusStr: String,
    val payStatus: Int,
    val userId: Int
)
