/*
 * Record of a movie payment order and its pay channels; it is Serializable, which needs
 * MoviePayChannel to be Serializable too.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

import java.io.Serializable

/**
 * The fields are read-only, but the channel list itself is mutable.
 */
data class Data(
    val filmPrice: String,
    val moviePayChannels: MutableList<MoviePayChannel>,
    val movieUrl: String,
    val orderId: String,
    val settlePrice: String,
    val profitAmount: String,
    val detailId: Int,
    val code: String,
    val movieName: String,
    val movieId: String,
    val expirationTime: String
) : Serializable
