/*
 * Wraps a ChatGiftData payload with an Int code and a msg typed Any.
 */
package com.galletix.xianzaikan.bean

data class ChatGiftBean(
    val data: ChatGiftData,
    val code: Int,
    val msg: Any
)
