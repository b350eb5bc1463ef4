/*
 * Holds one page of DetailsInfoData entries with page index, page size, total count and a
 * next-page flag.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussAllData(
        val hasNexPage: Boolean,
        val pageIndex: Int,
        val pageSize: Int,
        val totalCount: Int,
        val detailsInfoList: ArrayList<DetailsInfoData>

)
