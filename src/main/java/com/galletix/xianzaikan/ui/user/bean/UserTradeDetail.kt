package com.galletix.xianzaikan.ui.user.bean

/**
 * 用户云播交易记录详情
 */
data class UserTradeDetail(
    val tradeAmount: String,

    val tradeTime: String,

    val tradeStatus: String
) {

}
