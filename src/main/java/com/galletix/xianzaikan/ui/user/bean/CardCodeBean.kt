/*
 * Wraps CardCodeData with an integer code and a msg typed Any.
 */
package com.galletix.xianzaikan.ui.user.bean

data class CardCodeBean(
    val code: Int,
    val data: CardCodeData,
    val msg: Any
)
