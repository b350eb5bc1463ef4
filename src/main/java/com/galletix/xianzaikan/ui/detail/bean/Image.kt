/*
 * A serializable gallery image plus mutable fields for selection, check display, a count and a
 * disabled state.
 */
package com.galletix.xianzaikan.ui.detail.bean

import java.io.Serializable

data class Image(
    val id: Int,
    val image: String,
    val movieId: Int,
    val sort: Int,

    //自定义
    var select: Boolean,
    var showCheck: Boolean,
    var count: Int,
    var unable: Boolean
) : Serializable
