/*
 * Response wrapper pairing AboutData with a numeric code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class AboutBean(
    val data: AboutData,
    val code: Int,
    val msg: Any
)
