/*
 * Describes one code entry: the code itself, its times, movie fields, price and status, as a
 * Serializable value.
 */
package com.galletix.xianzaikan.ui.user.bean

import java.io.Serializable

data class CardCodeDetail(
    val code: String,
    val detailId: Int,
    val endTime: String,
    val movieName: String,
    val startTime: String,
    val codeStatus: String,
    val range: String,
    val title: String,
    val price: Int,
    val endDate: String,
    val movieId: Int,
    var select: Boolean,
    var movieLimit: String,
    val movieUsefulness: Int,
    val activationType: Int,
    val discountScale: String
) : Serializable
