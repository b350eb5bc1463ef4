/*
 * Data class wrapping one BlindBoxData payload with an integer code and a msg typed Any.
 */
package com.galletix.xianzaikan.bean

data class BlindBoxBean(
    val code: Int,
    val `data`: BlindBoxData,
    val msg: Any
)
