/*
 * Holds one titled page of hot movies, with paging counts and a next-page flag.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieHotListModel(
    val hasNexPage: Boolean,
    val movieHotModelList: MutableList<MovieHotModel>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val titleName: String,
)
