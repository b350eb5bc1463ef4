/*
 * Immutable, Serializable record of one user's entry in a draw, with contact details and prize
 * text.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class LuckDrawPrizeUser(
    val createTime: Long,
    val drawId: Int,
    val exchange: String,
    val id: Int,
    val mobile: String,
    val prizeInfo: String,
    val signPlatform: Int,
    val userId: Int,
    val userName: String,
    val winPrize: String
) : Serializable
