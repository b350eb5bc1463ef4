/*
 * Holds share content as strings: title, description, logo URL and share URL.
 */
package com.galletix.xianzaikan.ui.user.bean

data class InviteShareData(
    val describe: String,
    val logoUrl: String,
    val shareUrl: String,
    val title: String
)
