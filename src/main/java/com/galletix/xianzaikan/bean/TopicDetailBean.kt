/*
 * Wraps one TopicDetailData together with an integer code and a message string.
 */
package com.galletix.xianzaikan.bean

data class TopicDetailBean(
    val code: Int,
    val `data`: TopicDetailData,
    val msg: String
)
