/*
 * Pairs one AvGlideData payload with an integer code and an untyped, non-null msg.
 */
package com.galletix.xianzaikan.bean

data class AvGlideBean(
    val data: AvGlideData,
    val code: Int,
    val msg: Any
)
