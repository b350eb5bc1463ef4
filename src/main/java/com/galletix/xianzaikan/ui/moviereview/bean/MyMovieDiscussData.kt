/*
 * Describes one page of reviews: its index, size, total count, the hasNexPage flag and the
 * entries.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

import java.util.ArrayList

data class MyMovieDiscussData(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val detailsInfoList: ArrayList<MyDiscussInfoData>
)
