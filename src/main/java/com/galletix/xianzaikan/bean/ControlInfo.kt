/*
 * Wraps one Control payload with an Int code and an untyped, non-null msg.
 */
package com.galletix.xianzaikan.bean

data class ControlInfo(
    val data: Control,
    val code: Int,
    val msg: Any
)
