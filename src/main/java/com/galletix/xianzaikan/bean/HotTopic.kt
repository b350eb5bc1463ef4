/*
 * Immutable topic record with image references, text, follow, hot and reply counts, and an integer
 * id.
 */
package com.galletix.xianzaikan.bean

data class HotTopic(
    val cornerMarkImage: String,
    val coverImage: String,
    val description: String,
    val followNum: Int,
    val hotNum: Int,
    val id: Int,
    val replyNum: Int,
    val topic: String
)
