/*
 * Same code and message wrapper, but with an integer data payload.
 */
package com.galletix.xianzaikan.bean

data class BaseEntity(
    val code: Int,
    val data: Int,
    val msg: String
)
