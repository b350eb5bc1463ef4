/*
 * Holds one page of MineDayDetail items, with paging flags and a total count.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MineDayData(
    val detailList: ArrayList<MineDayDetail>,
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int
)
