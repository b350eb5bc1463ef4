/*
 * Holds a userId, nick and headImgUrl, all as non-null strings with no defaults.
 */
package com.galletix.xianzaikan.bean

data class TklInfoDataFromUser(
    val userId: String,
    val nick: String,
    val headImgUrl: String
)
