/*
 * Carries a status code, the list of movie tabs and a message of any type.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieTabListBean(
    val code: Int,
    val data: List<MovieTabData>,
    val msg: Any
)
