/*
 * Wraps a response of code, string data and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class InvitationCode(
    val code: Int,
    val `data`: String,
    val msg: Any
)
