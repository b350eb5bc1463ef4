package com.galletix.xianzaikan.bean

/**
 * 系统消息列表中的邀请看的消息
 * */
data class SystemInvitedListInfo(
    val data: SystemInvited,
    val code: Int,
    val msg: Any
)
