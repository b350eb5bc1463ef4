/*
 * Wraps one VideoHomeBean payload with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class VideoHomeListBean(
    val `data`: VideoHomeBean,
    val code: Int,
    val msg: Any
)
