/*
 * Holds one page of movie rank items, with paging counts, source channels and the
 * searchHighMovieName string.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieRankData(
    val hasNexPage: Boolean,
    val movieSeatchRankItemModelList: MutableList<MovieRankListItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val movieSourceChannelList: MutableList<MovieSourceChannelData>,
    val searchHighMovieName : String
)
