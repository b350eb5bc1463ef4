/*
 * Play history response with a data payload, an integer code and an untyped message.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MovieHistoryBean(
    val data: MovieHistoryData,
    val code: Int,
    val msg: Any
)
