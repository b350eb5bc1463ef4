/*
 * Describes one recharge channel; the check flag is a var, so it can be changed in place.
 */
package com.galletix.xianzaikan.bean

data class RechargeChannelData(
    val channelId: Int,
    val channelName: String,
    val channelCode: String,
    var check: Boolean
)
