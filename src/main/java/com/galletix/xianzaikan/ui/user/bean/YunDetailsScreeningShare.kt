/*
 * Immutable share payload holding the share URL, title, description and logo URL.
 */
package com.galletix.xianzaikan.ui.user.bean

data class YunDetailsScreeningShare(
    val describe: String,
    val logoUrl: String,
    val shareUrl: String,
    val title: String
)
