/*
 * Holds one page of results: paging counters plus three separate lists of UserLists items.
 */
package com.galletix.xianzaikan.bean

data class NewVersionUserData(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val userLists: List<UserLists>,
    val list: List<UserLists>,
    val messageList: List<UserLists>
)
