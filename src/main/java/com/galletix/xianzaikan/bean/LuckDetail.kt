/*
 * Describes one lucky-draw activity, with its prize, winner, timing and sharing details, as a
 * Serializable value.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

/**
 * Serializing this object also serializes LuckDrawPrizeInfo and LuckDrawPrizeUser, so both must be
 * Serializable as well.
 */
data class LuckDetail(
    val actConfigImg: String,
    val actEndTime: Long,
    val actRuleDesc: String,
    val actStartTime: Long,
    val actSubTitle: String,
    val actTitle: String,
    val drawButtonDesc: String,
    val id: Int,
    val isComment: Int,
    val luckDrawPrizeInfo: LuckDrawPrizeInfo,
    val luckDrawPrizeUser: LuckDrawPrizeUser,
    val openInstall: String,
    val participationConditions: Int,
    val shareImg: String,
    val shareUrl: String,
    val sort: Int,
    val state: Int,
    val timingDrawTime: Long,
    val userSignDraw: String
): Serializable
