/*
 * Payload of MovieTicketUnUseBean, holding a single text string.
 */
package com.galletix.xianzaikan.bean

data class MovieTicketUnUseDat(
    val text: String
)
