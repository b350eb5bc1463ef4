/*
 * Wraps BindThirdData with an integer code; msg is typed Any, so it accepts any value.
 */
package com.galletix.xianzaikan.ui.user.bean

data class BindThirdBean(
    val data: BindThirdData,
    val code: Int,
    val msg: Any
)
