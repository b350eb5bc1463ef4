/*
 * Pairs a list of AvUserMoreData entries with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class AvUserMoreBean(
    val data: List<AvUserMoreData>,
    val code: Int,
    val msg: Any
)
