/*
 * One page of movie results with paging fields, total count and the movie items.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MovieSelectResultData(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val movieSearchItemModelList: List<MovieSearchItemModelList>
)
