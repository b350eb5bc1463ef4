/*
 * Pairs a Data1 payload with a response code and a string message.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

data class PayCheckBean(
    val data: Data1,
    val code: Int,
    val msg: String
)
