/*
 * Topic detail fields, where only followTopic is a var and can change after construction.
 */
package com.galletix.xianzaikan.bean

data class TopicDetailData(
    val cornerMarkImage: String,
    val coverImage: String,
    val description: String,
    val followNum: Int,
    var followTopic: Int,
    val hotNum: Int,
    val id: Int,
    val replyNum: Int,
    val topic: String
)
