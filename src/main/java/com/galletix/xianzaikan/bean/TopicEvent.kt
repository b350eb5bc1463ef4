package com.galletix.xianzaikan.bean

/**
 * A topic was picked for the post being written.
 */
data class TopicEvent(val title: String)
