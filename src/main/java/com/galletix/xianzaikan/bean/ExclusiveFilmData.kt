/*
 * One page of exclusive films with paging counters, next-page flag and share data; items is a
 * mutable list, so equals and hashCode change if it is edited.
 */
package com.galletix.xianzaikan.bean

import java.util.ArrayList

data class ExclusiveFilmData(
    val hasNexPage: Boolean,
    val items: ArrayList<ExclusiveFilmItem>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val weChatShare: CommonShareData
)
