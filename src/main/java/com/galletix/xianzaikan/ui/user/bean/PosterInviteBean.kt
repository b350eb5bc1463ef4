/*
 * Pairs a DataBean payload with an integer code and a non-null msg of any type.
 */
package com.galletix.xianzaikan.ui.user.bean

data class PosterInviteBean(
    val code: Int,
    val data: DataBean,
    val msg: Any
)
