/*
 * One page of TagInfoDetail items, with the paging fields hasNexPage, pageIndex, pageSize and
 * totalCount.
 */
package com.galletix.xianzaikan.ui.user.bean

import java.util.ArrayList

data class TagListData(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val tagInfoDetails: ArrayList<TagInfoDetail>,
    val totalCount: Int
)
