/*
 * Holds one page of ranking items with its index, size, total count and next-page flag.
 */
package com.galletix.xianzaikan.bean

data class RankMoreData(
    val hasNexPage: Boolean,
    val list: MutableList<RankMoreItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int
)
