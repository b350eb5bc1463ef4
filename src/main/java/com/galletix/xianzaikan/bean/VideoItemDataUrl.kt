/*
 * Pairs a movie URL string with its video type string.
 */
package com.galletix.xianzaikan.bean

data class VideoItemDataUrl(
    val movieUrl: String,
    val movieVideoType: String
)
