/*
 * Pairs a CodeListData payload with a response code and an untyped message.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

data class PayCodeLIstBean(
    val data: CodeListData,
    val code: Int,
    val msg: Any
)
