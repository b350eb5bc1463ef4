/*
 * Wraps an integer code, a list of Danmuku entries and an untyped msg field.
 */
package com.galletix.xianzaikan.bean

data class DanmukuData(
    val code: Int,
    val data: List<Danmuku>,
    val msg: Any
)
