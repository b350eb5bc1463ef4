/*
 * Pairs a numeric source channel with its display name.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieSourceChannelData(
    val sourceChannel: Int,
    val sourceChannelName: String
)
