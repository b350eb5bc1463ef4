/*
 * Immutable page of DetailsInfo items with paging counters and a next-page flag.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class DataModel(
    val detailsInfoList: List<DetailsInfo>,
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int
)
