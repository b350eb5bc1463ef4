/*
 * Holds a mutable ArrayList of MoviePayChannel entries together with one integer profitAmount.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class ChannelData(
    val moviePayChannels: ArrayList<MoviePayChannel>,
    val profitAmount: Int
)
