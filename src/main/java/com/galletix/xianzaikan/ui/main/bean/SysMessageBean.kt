/*
 * Holds a status code, a message typed as Any so it accepts any value, and a MessageData payload.
 */
package com.galletix.xianzaikan.ui.main.bean

data class SysMessageBean(
    val data: MessageData,
    val code: Int,
    val msg: Any
)
