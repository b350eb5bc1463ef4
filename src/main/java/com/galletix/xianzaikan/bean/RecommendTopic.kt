/*
 * Pairs a section title with the topics listed under it.
 */
package com.galletix.xianzaikan.bean

data class RecommendTopic(
    val title: String,
    val topicList: List<Topic>
)
