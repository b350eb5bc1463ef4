/*
 * Wraps one Data page with a code and msg; msg is typed Any, so any value fits.
 */
package com.galletix.xianzaikan.ui.image.bean

import java.io.Serializable

data class ImageListBean(
    val data: Data,
    val code: Int,
    val msg: Any
) : Serializable
