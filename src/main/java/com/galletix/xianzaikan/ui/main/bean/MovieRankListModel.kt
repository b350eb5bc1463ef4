/*
 * Holds one page of ranked movies with paging counts and a title; isShowMore and type are kept as
 * strings.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieRankListModel(
    val hasNexPage: Boolean,
    val movieRankItemModelList: List<MovieRankItemModel>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val titleName: String,
    val isShowMore: String,
    val type: String
)
