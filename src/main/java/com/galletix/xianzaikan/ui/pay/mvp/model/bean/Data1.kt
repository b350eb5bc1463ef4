/*
 * Holds a pay state with its integer room and order ids.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

data class Data1(
    val payState: Int,
    val roomId: Int,
    val orderId: Int
)
