/*
 * Wraps LawData with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class LawBean(
    val data: LawData,
    val code: Int,
    val msg: Any
)
