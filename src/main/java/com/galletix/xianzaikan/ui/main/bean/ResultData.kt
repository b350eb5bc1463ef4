/*
 * Has the same paging shape as RankData, but the page holds MovieSearchItemModel entries.
 */
package com.galletix.xianzaikan.ui.main.bean

data class ResultData(
    val hasNexPage: Boolean,
    val movieSearchItemModelList: List<MovieSearchItemModel>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int
)
