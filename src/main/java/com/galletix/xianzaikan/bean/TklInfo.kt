/*
 * Wraps a TklInfoData payload together with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class TklInfo(
    val data: TklInfoData,
    val code: Int,
    val msg: Any
)
