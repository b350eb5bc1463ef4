/*
 * Holds one trade record, with time, amount and status kept as strings.
 */
package com.galletix.xianzaikan.bean

data class UserTradeDetailsData(
    val tradeTime: String,//交易时间
    val tradeAmount: String,//交易金额
    val tradeStatus: String,  //交易状态
    val tradeType: Int
)
