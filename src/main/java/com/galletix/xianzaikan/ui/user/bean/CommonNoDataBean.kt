/*
 * Holds a response's integer code, string message and an untyped data payload.
 */
package com.galletix.xianzaikan.ui.user.bean

data class CommonNoDataBean(
    val data: Any,
    val code: Int,
    val msg: String
)
