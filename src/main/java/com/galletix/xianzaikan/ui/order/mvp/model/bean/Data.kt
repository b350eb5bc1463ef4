/*
 * One page of orders with its paging position and total count.
 */
package com.galletix.xianzaikan.ui.order.mvp.model.bean

data class Data(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val orderList: List<OrderChildBean>
)
