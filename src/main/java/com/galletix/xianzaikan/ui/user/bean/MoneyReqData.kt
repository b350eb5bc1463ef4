/*
 * Holds one page of a user's trade details with paging fields and profit and withdrawal totals.
 */
package com.galletix.xianzaikan.ui.user.bean

import java.util.ArrayList

data class MoneyReqData(
    val contractQQ: String,
    val profit: Int,
    val hasNexPage: Boolean,
    val canWithdraw: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalProfit: Int,
    val canWithdrawAmount: Int,
    val totalCount: Int,
    val userTradeDetails: ArrayList<UserTradeDetail>
)
