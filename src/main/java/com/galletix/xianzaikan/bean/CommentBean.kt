/*
 * Minimal result holding only error_code and an untyped error_msg, with no data payload.
 */
package com.galletix.xianzaikan.bean

data class CommentBean(
    val error_code: Int,
    val error_msg: Any
)
