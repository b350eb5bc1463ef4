/*
 * Pairs a BindData payload with an integer code and a String message.
 */
package com.galletix.xianzaikan.ui.user.bean

data class BindPhoneDataBean(
    val data: BindData,
    val code: Int,
    val msg: String
)
