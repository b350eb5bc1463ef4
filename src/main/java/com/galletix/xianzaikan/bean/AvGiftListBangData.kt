/*
 * One entry: a user's id, avatar URL, nickname, integer total and description text.
 */
package com.galletix.xianzaikan.bean

data class AvGiftListBangData(
    val userId: Int,
    val headImgUrl: String,
    val nick: String,
    val total: Int,
    val desc: String
)
