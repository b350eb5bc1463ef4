/*
 * Wraps a topic search reply: an Int code, a SearchTopicData payload and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class SearchTopicBean(
    val code: Int,
    val `data`: SearchTopicData,
    val msg: Any
)
