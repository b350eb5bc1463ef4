/*
 * Carries only a response code and an untyped message, with no data payload.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

data class OrderDetailDeleteBean(
    val code: Int,
    val msg: Any
)
