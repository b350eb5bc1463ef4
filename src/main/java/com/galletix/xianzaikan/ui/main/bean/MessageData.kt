/*
 * One page of system notifications, with paging counts and a next-page flag.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MessageData(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val systemNotifyDetailList: List<SystemNotifyDetail>,
    val totalCount: Int
)
