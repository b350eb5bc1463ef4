/*
 * Wraps one IdData payload together with an integer code and a msg string.
 */
package com.galletix.xianzaikan.bean

data class IdBean(
    val data: IdData,
    val code: Int,
    val msg: String
)
