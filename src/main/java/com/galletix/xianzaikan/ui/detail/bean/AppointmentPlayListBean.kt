/*
 * Response wrapper holding a status code, a message and a list of PlayData.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class AppointmentPlayListBean(
    val code: Int,
    val data: ArrayList<PlayData>,
    val msg: Any
)
