/*
 * Carries its payload as one plain string, with a response code and message.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

data class PayParamsBean(
    val data:String,
    val code: Int,
    val msg: String
)
