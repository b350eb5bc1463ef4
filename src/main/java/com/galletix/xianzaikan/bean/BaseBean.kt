/*
 * Wraps a code and message around an untyped data payload.
 */
package com.galletix.xianzaikan.bean

data class BaseBean(
    val data: Any,
    val code: Int,
    val msg: String
)
