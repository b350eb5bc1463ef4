/*
 * One page of movie entries with paging counters; the list itself stays reassignable.
 */
package com.galletix.xianzaikan.bean

data class HomeTabItemListDataBean (
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    var movieList:List<HomeTabItemListData>
)
