/*
 * Pairs a plain string payload with an integer code and a text message.
 */
package com.galletix.xianzaikan.ui.user.bean

data class ParameterConfigBean(
    val data: String,
    val code: Int,
    val msg: String
)
