/*
 * Holds the text, icon, time string, unread count and type of one message entry.
 */
package com.galletix.xianzaikan.bean

data class MessageResponseLists(
    val content: String,
    val title: String,
    val iconUrl: String,
    val createTimeStr: String,  //创建时间
    val unReadCount: Int,   //未读消息数量
    val systemType: Int     //消息类型
)
