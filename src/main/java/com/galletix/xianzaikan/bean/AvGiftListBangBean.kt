/*
 * Holds a list of AvGiftListBangData entries, a numeric code and an untyped message.
 */
package com.galletix.xianzaikan.bean

data class AvGiftListBangBean(
    val data: List<AvGiftListBangData>,
    val code: Int,
    val msg: Any
)
