/*
 * Holds four share strings: page link, title, description and logo link.
 */
package com.galletix.xianzaikan.ui.user.bean

data class AboutShareData(
    val shareUrl: String,
    val title: String,
    val describe: String,
    val logoUrl: String
)
