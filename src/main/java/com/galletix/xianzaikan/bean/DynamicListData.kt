/*
 * Holds one page of Article items with its paging values.
 */
package com.galletix.xianzaikan.bean

/**
 * It carries two separate Article lists, articleList and list.
 */
data class DynamicListData(
    val articleList: List<Article>,
    val list: List<Article>,
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int
)
