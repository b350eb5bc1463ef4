/*
 * Response envelope with a numeric code, a list of FocusData items and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class WatchFocusBean(
    val code: Int,
    val `data`: List<FocusData>,
    val msg: Any
)
