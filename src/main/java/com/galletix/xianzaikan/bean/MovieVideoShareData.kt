/*
 * Value-compared holder of a share link, title, description and logo URL.
 */
package com.galletix.xianzaikan.bean

data class MovieVideoShareData(
    val shareUrl: String,
    val title: String,
    val describe: String,
    val logoUrl: String
)
