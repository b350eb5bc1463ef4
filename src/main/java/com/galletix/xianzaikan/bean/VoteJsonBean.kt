/*
 * Holds four strings: a title, description, logo URL and share URL.
 */
package com.galletix.xianzaikan.bean

data class VoteJsonBean(
    val describe: String,
    val logoUrl: String,
    val shareUrl: String,
    val title: String
)
