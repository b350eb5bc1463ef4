/*
 * Pairs a list of HotTopic entries with a separate totalCount that need not equal the list size.
 */
package com.galletix.xianzaikan.bean

data class HotTopicData(
        val topicList: ArrayList<HotTopic>,
        val totalCount: Int
)
