/*
 * Serializable movie summary whose status is the only mutable field, so its reminder state can
 * change in place.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class WarmPlay(
    val movieId: Int,
    val movieName: String,
    val moviePoster: String,
    val movieShortDescripton: String,
    val movieLength: Long,
    val movieTypes: String,
    var status: Int // 0 允许提醒  1不允许  提醒  2 暂停提醒 3众筹已满 4 取消关注
): Serializable
