/*
 * Groups title, describe and image with orderList; hasOrderList is passed in separately, not
 * computed from the list.
 */
package com.galletix.xianzaikan.bean

data class ChannelOrderListData(
    val title: String,
    val describe: String,
    val image: String,
    val hasOrderList: Int,
    val orderList: List<ChannelOrderData>
)
