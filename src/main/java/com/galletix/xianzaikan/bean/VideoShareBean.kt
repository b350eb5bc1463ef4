/*
 * Wraps video share data with a response code and message.
 */
package com.galletix.xianzaikan.bean

/**
 * msg is typed Any, so callers must check its type.
 */
data class VideoShareBean(
    val `data`: VideoShareData,
    val code: Int,
    val msg: Any
)
