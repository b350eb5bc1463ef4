/*
 * Wraps a code, a message of any type, and a MovieTicketUnUseDat payload.
 */
package com.galletix.xianzaikan.bean

data class MovieTicketUnUseBean(
    val data: MovieTicketUnUseDat,
    val code: Int,
    val msg: Any
)
