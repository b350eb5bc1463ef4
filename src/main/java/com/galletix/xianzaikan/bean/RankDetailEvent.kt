package com.galletix.xianzaikan.bean

/**
 * Opens the billboard at [position] of the ranks list.
 */
data class RankDetailEvent(val position: Int)
