/*
 * Pairs one page of MovieRankItemModel entries with paging counts and a next-page flag.
 */
package com.galletix.xianzaikan.ui.main.bean

data class RankData(
    val hasNexPage: Boolean,
    val movieRankItemModelList: List<MovieRankItemModel>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int
)
