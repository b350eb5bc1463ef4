/*
 * Wraps a MoneyGetListData page with a numeric code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MoneyGetListBean(
    val data: MoneyGetListData,
    val code: Int,
    val msg: Any
)
