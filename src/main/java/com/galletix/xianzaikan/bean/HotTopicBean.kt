/*
 * Immutable triple of an integer code, a HotTopicData payload and a message string.
 */
package com.galletix.xianzaikan.bean

data class HotTopicBean(
    val code: Int,
    val data: HotTopicData,
    val msg: String
)
