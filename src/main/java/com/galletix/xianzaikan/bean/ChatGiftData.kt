/*
 * Holds two ArrayList fields, giftList of GiftData and acceptUser of AcceptUserData.
 */
package com.galletix.xianzaikan.bean

data class ChatGiftData(
    val giftList: ArrayList<GiftData>,
    val acceptUser: ArrayList<AcceptUserData>
)
