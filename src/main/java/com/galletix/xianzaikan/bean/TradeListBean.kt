/*
 * Wraps one TradeListData with a code, and msg is typed Any, so it accepts any value.
 */
package com.galletix.xianzaikan.bean

data class TradeListBean(
    val `data`: TradeListData,
    val code: Int,
    val msg: Any
)
