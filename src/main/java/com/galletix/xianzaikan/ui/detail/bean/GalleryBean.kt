/*
 * Serializable wrapper around one gallery page, with a code and an untyped message.
 */
package com.galletix.xianzaikan.ui.detail.bean

import java.io.Serializable

data class GalleryBean(
    val code: Int,
    val `data`: GalleryData,
    val msg: Any
) : Serializable
