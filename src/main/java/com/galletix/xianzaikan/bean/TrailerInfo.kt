/*
 * Wraps one page of TrailerData with an Int code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class TrailerInfo(
    val data: TrailerData,
    val code: Int,
    val msg: Any
)
