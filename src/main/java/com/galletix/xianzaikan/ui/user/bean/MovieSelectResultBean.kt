/*
 * Response pairing an integer code and message with a MovieSelectResultData payload.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MovieSelectResultBean(
    val code: Int,
    val msg: String,
    val data: MovieSelectResultData
)
