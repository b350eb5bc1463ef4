/*
 * Describes one movie ticket code with its dates, price, status and movie, and implements
 * java.io.Serializable.
 */
package com.galletix.xianzaikan.ui.user.bean

import java.io.Serializable

/**
 * Only select, movieLimit, activationType and discountScale are var, so only these can change
 * after construction.
 */
data class MovieCanTicketDetail(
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
    var activationType: Int,
    var discountScale: String
) : Serializable
