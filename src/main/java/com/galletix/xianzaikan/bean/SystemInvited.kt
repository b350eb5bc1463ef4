/*
 * One page of roomInvitations, with pageIndex, pageSize, totalCount and the hasNexPage flag.
 */
package com.galletix.xianzaikan.bean

data class SystemInvited(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val roomInvitations: List<SystemInvitedData>
)
