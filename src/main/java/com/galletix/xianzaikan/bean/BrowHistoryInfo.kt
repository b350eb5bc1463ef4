/*
 * Data class wrapping PlayRecords data with an integer code; msg is typed Any, so it accepts any
 * value.
 */
package com.galletix.xianzaikan.bean

data class BrowHistoryInfo(
    val `data`: PlayRecords,
    val code: Int,
    val msg: Any
)
