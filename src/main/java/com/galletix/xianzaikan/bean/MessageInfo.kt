/*
 * The payload carries a flag saying whether watching is allowed and a count of watch seconds.
 */
package com.galletix.xianzaikan.bean

data class MessageInfo (
        val canWatch:Boolean,
        val watchSeconds:Int
)
