/*
 * Wraps a MineDayData payload with a numeric code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MineDayBean(
    val data: MineDayData,
    val code: Int,
    val msg: Any
)
