/*
 * Response envelope holding a CheckTikcetData payload, an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class CheckTikcetBean(
    val data: CheckTikcetData,
    val code: Int,
    val msg: Any
)
