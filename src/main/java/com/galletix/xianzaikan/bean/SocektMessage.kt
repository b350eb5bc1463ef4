/*
 * Wraps a MessageInfo payload together with an integer code.
 */
package com.galletix.xianzaikan.bean

data class SocektMessage (
        val data: MessageInfo,
        val code:Int
)
