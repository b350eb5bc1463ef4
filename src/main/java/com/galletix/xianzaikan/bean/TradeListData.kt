/*
 * One page of trade details with paging fields, a total count, and integer profit and withdrawal
 * values.
 */
package com.galletix.xianzaikan.bean

data class TradeListData(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val userTradeDetails: List<UserTradeDetailsData>,
    val totalProfit: Int,
    val profit:Int,
    val canWithdrawAmount:Int,
    val canWithdraw:Boolean
)
