/*
 * Immutable, Serializable record of one draw prize, with its exchange window, image and usage
 * text.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class LuckDrawPrizeInfo(
    val drawId: Int,
    val drawType: Int,
    val exchangeEndTime: Long,
    val exchangeStartTime: Long,
    val id: Int,
    val peoplePrizeCount: Int,
    val prizeImg: String,
    val ticketName: String,
    val ticketType: String,
    val useDesc: String
) : Serializable
