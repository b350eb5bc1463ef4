/*
 * Holds a user's id, nickname and head image URL as three immutable strings.
 */
package com.galletix.xianzaikan.bean

data class TklInfoDataOwnerUser(
    val userId: String,
    val nick: String,
    val headImgUrl: String
)
