/*
 * Wraps InviteShareData with an integer code and a string message.
 */
package com.galletix.xianzaikan.ui.user.bean

data class InviteShareBean(
    val data: InviteShareData,
    val code: Int,
    val msg: String
)
