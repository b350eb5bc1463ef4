/*
 * Holds one page of selected movies with paging counts and a section title; the item list,
 * show-more flag and type are var so they can be replaced after construction.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieSelectedListModel(
    val hasNexPage: Boolean,
    var movieSelectedItemModelList: List<MovieSelectedItemModel>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val titleName: String,
    var isShowMore: String,
    var type: String
)
