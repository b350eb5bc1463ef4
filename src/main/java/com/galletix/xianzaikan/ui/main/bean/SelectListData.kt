/*
 * Has the same paging shape as RankData, but its items sit in a mutable ArrayList of
 * MovieSelectedItemModelMore.
 */
package com.galletix.xianzaikan.ui.main.bean

data class SelectListData(
        val hasNexPage: Boolean,
        val movieSelectedItemModelList: ArrayList<MovieSelectedItemModelMore>,
        val pageIndex: Int,
        val pageSize: Int,
        val totalCount: Int
)
