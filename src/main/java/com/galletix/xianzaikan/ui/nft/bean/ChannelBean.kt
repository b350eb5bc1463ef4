/*
 * Pairs an integer code and a message string with a single ChannelData payload.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class ChannelBean(
    val code: Int,
    val data: ChannelData,
    val msg: String
)
