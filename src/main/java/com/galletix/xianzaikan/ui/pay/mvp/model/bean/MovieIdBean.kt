/*
 * Response envelope holding a MovieId payload, an integer code and a message.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

data class MovieIdBean(
    val data: MovieId,
    val code: Int,
    val msg: String
)
