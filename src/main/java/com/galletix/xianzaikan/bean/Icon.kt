/*
 * Immutable value holder for an image string, an integer moduleType, a value string and an h5Link
 * string.
 */
package com.galletix.xianzaikan.bean

data class Icon(
    val image: String,
    val moduleType: Int,
    val value: String,
    val h5Link: String
)
