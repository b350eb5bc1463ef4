/*
 * Describes one playable item as a Serializable data class; every field except movieName,
 * moviePoster and movieUrlInfoList has a default (0, "0" or ""), so only those three must be
 * passed.
 */
package com.galletix.xianzaikan.ui.main.bean

import com.galletix.xianzaikan.bean.MovieUrlInfoList
import java.io.Serializable

/**
 * movieUrlInfoList is the only var, so reassigning it changes equals and hashCode; Java
 * serialization succeeds only if the list and its elements are serializable.
 */
data class Play(
    val brandAppointmentId: Int = 0,
    val canPurchase: Int = 0,
    val currentPlayFlag: Int = 0,
    val discountPrice: Int = 0,
    val discountType: Int = 0,
    val id: Int = 0,
    val isAppointment: Int = 0,
    val isPurchase: Int = 0,
    val length: Int = 0,
    val movieName: String,
    val movieId: Int = 0,
    val moviePoster: String,
    val movieType: String = "0",
    var movieUrlInfoList: List<MovieUrlInfoList>,
    val playTime: String = "0",
    val shortDesc: String = "0",
    val type: Int = 0,
    val unitPrice: Int = 0,
    val horizontalPoster: String = ""
) : Serializable
