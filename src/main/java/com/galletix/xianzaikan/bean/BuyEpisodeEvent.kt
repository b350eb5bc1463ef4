/*
 * Data class carrying a free flag, integer payType and amount, and the movieId they apply to.
 */
package com.galletix.xianzaikan.bean

data class BuyEpisodeEvent(
    val free: Boolean,
    val payType: Int,
    val amount: Int,
    val movieId: Int
)
