/*
 * Wraps a list of VideoTypeListItem entries with an integer code and untyped msg.
 */
package com.galletix.xianzaikan.bean

data class VideoTypeListBean(
    val `data`: List<VideoTypeListItem>,
    val code: Int,
    val msg: Any
)
