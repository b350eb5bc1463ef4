/*
 * Its watchSeconds field is a Long, while MessageInfo stores watchSeconds as an Int.
 */
package com.galletix.xianzaikan.bean

data class SocketRequest (
    val requestType : Int,
        val roomId :Long,
        val token :String,
        val userId :Int,
        val watchSeconds :Long
)
