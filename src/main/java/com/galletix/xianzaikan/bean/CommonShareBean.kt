/*
 * Response envelope pairing a CommonShareData payload with an integer code and untyped msg.
 */
package com.galletix.xianzaikan.bean

data class CommonShareBean(
    val data: CommonShareData,
    val code: Int,
    val msg: Any
)
