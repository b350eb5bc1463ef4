/*
 * Describes one channel; check and profitAmount are var, so they can change after construction.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class MoviePayChannel(
    val channelCode: String,
    val channelId: Int,
    val channelName: String,
    var check: Boolean,
    var profitAmount: Double
)
