/*
 * Holds one page of invited users together with its paging counters.
 */
package com.galletix.xianzaikan.bean

data class InvitedUser(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val users: List<UserInfo>
)
