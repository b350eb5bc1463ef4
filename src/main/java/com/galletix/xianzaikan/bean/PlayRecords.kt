/*
 * Holds one page of play records together with its paging counters and next-page flag.
 */
package com.galletix.xianzaikan.bean

data class PlayRecords(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val movieRecordItemModelList: List<PlayRecord>
)
