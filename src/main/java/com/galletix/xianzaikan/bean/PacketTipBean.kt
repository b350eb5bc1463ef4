/*
 * Pairs a TipData payload with an integer code and a msg of any type.
 */
package com.galletix.xianzaikan.bean

data class PacketTipBean(
        val data: TipData,
        val code: Int,
        val msg: Any
)
