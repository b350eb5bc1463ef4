/*
 * Holds Alipay account fields, a completion flag and an integer withdraw amount.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MoneyGetData(
    val alipayAccount: String,
    val alipayRealName: String,
    val hasFinishedAlipayInfo: Boolean,
    val withdrawAmount: Int
)
