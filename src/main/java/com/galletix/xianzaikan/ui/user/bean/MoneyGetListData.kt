/*
 * Holds one page of GetListDetail items, with paging values and a canWithdraw flag.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MoneyGetListData(
    val hasNexPage: Boolean,
    val canWithdraw:Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val userTalentApplyItemList: ArrayList<GetListDetail>
)
