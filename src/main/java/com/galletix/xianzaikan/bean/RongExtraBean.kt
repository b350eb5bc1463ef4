/*
 * Holds untyped data and msg payloads plus a type, uuid and time.
 */
package com.galletix.xianzaikan.bean

data class RongExtraBean(
    val data: Any,
    val type: Int,
    val uuid: String,
    val time: Long,
    val msg: Any
)
