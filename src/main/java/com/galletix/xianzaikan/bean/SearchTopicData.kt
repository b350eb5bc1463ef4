package com.galletix.xianzaikan.bean

import java.util.ArrayList

/**
 * topicList is a mutable ArrayList, so anyone holding this object can change the list in place.
 */
data class SearchTopicData(
    val isCreateTopic: Int,//是否需要创建话题 1不需要  2需要创建
    val topicList: ArrayList<HotTopic>//热门话题列表
)
