/*
 * Groups a paging flag, a total count and two NewsListDataItem lists, items and list, sharing one
 * element type.
 */
package com.zalvaVio.xianzaikan.bean

data class NewsListData(
    val hasNexPage: Boolean,
    val items: List<NewsListDataItem>,
    val list: List<NewsListDataItem>,
    val totalCount: Int
)
