/*
 * Pairs a code and an untyped msg with one PosterData; unlike ImageListBean, it is not
 * Serializable.
 */
package com.galletix.xianzaikan.ui.image.bean

data class PosterBean(
    val code: Int,
    val data: PosterData,
    val msg: Any
)
