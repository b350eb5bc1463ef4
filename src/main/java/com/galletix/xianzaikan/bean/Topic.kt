/*
 * Immutable value holding a topic's images, text, id and three counters.
 */
package com.galletix.xianzaikan.bean

data class Topic(
    val cornerMarkImage: String,
    val coverImage: String,
    val description: String,
    val followNum: Int,
    val hotNum: Int,
    val id: Int,
    val replyNum: Int,
    val topic: String
)
