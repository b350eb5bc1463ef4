/*
 * Wraps ticket data with an integer status code and an untyped message.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MovieCanTicketBean(
    val code: Int,
    val data: MovieTicketData,
    val msg: Any
)
