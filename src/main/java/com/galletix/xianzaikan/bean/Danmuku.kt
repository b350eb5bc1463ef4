/*
 * Immutable pair of text content and a whole-number seconds value, compared by value.
 */
package com.galletix.xianzaikan.bean

data class Danmuku(
    val content: String,
    val seconds: Int
)
